/*
 * Draws the cloud4 sprite sheet as a slow, faint effect. The angle grows by only π/4 over maxAge
 * ticks from startRot, negated when flip is set, and alpha fades from 0.3 to 0.1 of the colour's
 * alpha. Age, position, sprite, variant and colour live in ImitationSpiteEffect; this class adds
 * flip and startRot and overrides render, which sets GL state, draws at most once, then runs the
 * matching teardown calls.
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

public class Cloud2Effect extends ImitationSpiteEffect {
	
	private boolean flip;
	private float startRot;

    /**
     * Zero velocity, scale 1, age and maxAge 0, white colour.
     */
    public Cloud2Effect(World world, double x, double y, double z, boolean flipped, float startRot) {
        super(ImitationSpriteLibrary.cloud4, world, x, y, z, 0, 0, 0, 1.0F, 0, 0, Color.WHITE);
        this.flip = flipped;
        this.startRot = startRot;
    }

    public Cloud2Effect(World world, double x, double y, double z, float scale, int age, int maxAge, boolean flipped, float startRot) {
        super(ImitationSpriteLibrary.cloud4, world, x, y, z, 0, 0, 0, scale, age, maxAge, Color.WHITE);
        this.flip = flipped;
        this.startRot = startRot;
    }

    public Cloud2Effect(World world, double x, double y, double z, double vX, double vY, double vZ, float scale, int age, int maxAge, Color color, boolean flipped, float startRot) {
        super(ImitationSpriteLibrary.cloud4, world, x, y, z, vX, vY, vZ, scale, age, maxAge, color);
        this.flip = flipped;
        this.startRot = startRot;
    }

    @Override
    public void render(float partial) {
        GlStateManager.func_179094_E();
        // Here the colour call comes before the other setup calls; the effect's own colour reaches
        // drawSprite as components divided by 255.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179147_l();
        GlStateManager.func_179129_p();
        GlStateManager.func_179118_c();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179098_w();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);

        // Negative ages read the UV offset for age 0.
        Tuple<Double, Double> uv = age < 0 ? sprite.getUVOffset(0, variant) : sprite.getUVOffset(age, variant);
        this.sprite.bindTexture();

        // Drawing uses these blended coordinates, while the block check uses the tick position x,
        // y, z.
        double iX = AnimationUtils.interpolate(prevX, x, partial);
        double iY = AnimationUtils.interpolate(prevY, y, partial);
        double iZ = AnimationUtils.interpolate(prevZ, z, partial);
        int light = this.getBrightnessForRender(partial);
        BlockPos blockpos = new BlockPos(x, y, z);
        IBlockState state = world.func_180495_p(blockpos);
        // Skip drawing while the effect sits inside a solid block
        if (world.func_175667_e(blockpos) && (!state.func_185914_p() || !state.func_185913_b() && !state.func_185917_h())) {
            // Angle is ±0.25π·(age+partial)/maxAge + startRot; age 20, partial 0 and maxAge 40
            // give 0.125π (about 0.393 rad). Alpha is ((1 − max(age,0)/maxAge)·0.2 + 0.1)·A/255:
            // 0.3 at age 0, 0.2 at half life and 0.1 at maxAge.
            ClientUtil.drawSprite(iX, iY, iZ, 0, 0, (flip ? -0.25d : 0.25d) * Math.PI * (((double) age + partial) / maxAge) + startRot, uv.func_76341_a(), uv.func_76340_b(), sprite.getWidth(), sprite.getHeight(), scale, partial, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, ((1.0f - (float) (Math.max(age, 0.0) / maxAge)) * 0.2f + 0.1f) * color.getAlpha() / 255f, light, true);
        }

        // Teardown pairs with the setup calls, with func_179132_a returning to true; keep the two
        // blocks matched.
        GlStateManager.func_179084_k();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179141_d();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179089_o();
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179090_x();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);

        GlStateManager.func_179121_F();
    }
}
