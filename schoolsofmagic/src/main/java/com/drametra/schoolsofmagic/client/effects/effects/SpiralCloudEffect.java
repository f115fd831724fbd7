/*
 * Renders a fading, spinning cloud sprite particle that is lit by the world's light level and is
 * hidden inside solid blocks. Constructors choose between two cloud sprites from the flip flag and
 * keep the spin direction and start angle. render pushes a matrix, enables blending and the
 * lightmap texture unit, and turns off culling and depth writes. It then draws one frame and
 * reverses each change. The spin reaches 1.25π past startRot at maxAge, and opacity falls from 0.8
 * to 0.2 of the color's alpha.
 */
package com.drametra.schoolsofmagic.client.effects.effects;

import com.drametra.imitationcore.client.AnimationUtils;
import com.drametra.imitationcore.client.ClientUtil;
import com.drametra.imitationcore.client.effects.ImitationSpiteEffect;
import com.drametra.schoolsofmagic.client.effects.ImitationSpriteLibrary;

import java.awt.Color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpiralCloudEffect extends ImitationSpiteEffect {

    /**
     * True reverses the spin direction and selects the second cloud sprite.
     */
    private boolean flip;
    /**
     * Added to the age-based spin angle on every frame.
     */
    private float startRot;

    public SpiralCloudEffect(World world, double x, double y, double z, boolean flipped, float startRot) {
        // Leaves velocity, age and maxAge at zero, with scale 1 and a white color.
        super(flipped ? ImitationSpriteLibrary.cloud2 : ImitationSpriteLibrary.cloud1, world, x, y, z, 0, 0, 0, 1f, 0, 0, Color.WHITE);
        this.flip = flipped;
        this.startRot = startRot;
    }

    public SpiralCloudEffect(World world, double x, double y, double z, float scale, int age, int maxAge, boolean flipped, float startRot) {
        super(flipped ? ImitationSpriteLibrary.cloud2 : ImitationSpriteLibrary.cloud1, world, x, y, z, 0, 0, 0, scale, age, maxAge, Color.WHITE);
        this.flip = flipped;
        this.startRot = startRot;
    }

    public SpiralCloudEffect(World world, double x, double y, double z, double vX, double vY, double vZ, float scale, int age, int maxAge, Color color, boolean flipped, float startRot) {
        super(flipped ? ImitationSpriteLibrary.cloud2 : ImitationSpriteLibrary.cloud1, world, x, y, z, vX, vY, vZ, scale, age, maxAge, color);
        this.flip = flipped;
        this.startRot = startRot;
    }

    @Override
    public void render(float partial) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179129_p();
        // Switches to the lightmap unit to enable its texture, then back to the default unit, so
        // later texture binds go to the default unit.
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179098_w();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
        // Only depth writes are turned off here; depth testing is not disabled, so solid geometry
        // in front still hides the cloud.
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179131_c(1, 1, 1, 1);

        // A negative age reads frame 0.
        Tuple<Double, Double> uv = (age < 0) ? sprite.getUVOffset(0, 0) : sprite.getUVOffset(age, 0);

        sprite.bindTexture();

        double iX = AnimationUtils.interpolate(prevX, x, partial);
        double iY = AnimationUtils.interpolate(prevY, y, partial);
        double iZ = AnimationUtils.interpolate(prevZ, z, partial);


        // Light comes from getBrightnessForRender instead of a fixed value, and feeds the lightmap
        // enabled above.
        int light = getBrightnessForRender(partial);
        BlockPos blockpos = new BlockPos(x, y, z);

        IBlockState blockState = this.world.func_180495_p(blockpos);

        // Skips drawing when the block at the whole-tick position is not loaded, or when it is
        // opaque and passes either of the two full-block checks.
        if(this.world.func_175667_e(blockpos) && !(blockState.func_185914_p() && (blockState.func_185913_b() || blockState.func_185917_h()))) {
            // Same formulas as the divination cloud: e.g. age 15, partial 0, maxAge 30 gives an
            // angle of 0.625π (negated if flipped) plus startRot, and an alpha of 0.5·0.6+0.2 =
            // 0.5 times the color's alpha/255.
            ClientUtil.drawSprite(iX, iY, iZ, 0, 0, (1.25*Math.PI* ((double) age + partial) / maxAge) * (flip ? -1 : 1) + startRot, (double) uv.func_76341_a(), (double) uv.func_76340_b(), (int) sprite.getWidth(), (int) sprite.getHeight(), scale, partial, (float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, ((1f - (float) (Math.max(age, 0.0) / maxAge)) * .6f + 0.2f) * ((float) color.getAlpha()/255), light, true);
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179141_d();
        // Depth writes must be turned back on, or rendering after this particle would stop writing
        // depth.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179089_o();

        // Turns the lightmap texture off again on its own unit and reselects the default unit,
        // mirroring the setup.
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179090_x();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);

        GlStateManager.func_179121_F();
    }
}
