/*
 * Renders a fading, spinning cloud sprite particle that is drawn through world geometry. Each
 * constructor picks one of two cloud sprites from the flip flag and stores the spin direction and
 * starting angle. render turns on blending, turns off culling and depth testing, draws one frame
 * at the interpolated position, then undoes each state change. The spin angle grows with age, and
 * the opacity falls from 0.8 to 0.2 of the color's alpha over maxAge.
 */
package com.drametra.schoolsofmagic.client.effects.effects;

import com.drametra.imitationcore.client.AnimationUtils;
import com.drametra.imitationcore.client.ClientUtil;
import com.drametra.imitationcore.client.effects.ImitationSpiteEffect;
import com.drametra.schoolsofmagic.client.effects.ImitationSpriteLibrary;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DivinationEffect extends ImitationSpiteEffect {

    /**
     * When true, the spin runs in the negative direction and the second cloud sprite is used.
     */
    private boolean flip;
    /**
     * Added to the age-based spin angle on every frame, in the same units as the 1.25π term in
     * render.
     */
    private float startRot;

    public DivinationEffect(World world, double x, double y, double z, boolean flipped, float startRot) {
        // Leaves velocity, age and maxAge at zero, with scale 1 and a white color.
        super(flipped ? ImitationSpriteLibrary.cloud2 : ImitationSpriteLibrary.cloud1, world, x, y, z, 0, 0, 0, 1f, 0, 0, Color.WHITE);
        this.flip = flipped;
        this.startRot = startRot;
    }

    public DivinationEffect(World world, double x, double y, double z, float scale, int age, int maxAge, boolean flipped, float startRot) {
        super(flipped ? ImitationSpriteLibrary.cloud2 : ImitationSpriteLibrary.cloud1, world, x, y, z, 0, 0, 0, scale, age, maxAge, Color.WHITE);
        this.flip = flipped;
        this.startRot = startRot;
    }

    public DivinationEffect(World world, double x, double y, double z, double vX, double vY, double vZ, float scale, int age, int maxAge, Color color, boolean flipped, float startRot) {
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
        GlStateManager.func_179097_i();
        GlStateManager.func_179131_c(1, 1, 1, 1);

        // A negative age reads frame 0 instead of a negative frame index.
        Tuple<Double, Double> uv = (age < 0) ? sprite.getUVOffset(0, 0) : sprite.getUVOffset(age, 0);

        sprite.bindTexture();

        double iX = AnimationUtils.interpolate(prevX, x, partial);
        double iY = AnimationUtils.interpolate(prevY, y, partial);
        double iZ = AnimationUtils.interpolate(prevZ, z, partial);


        // A fixed light value of 0 is passed to drawSprite on every frame.
        int light = 0;
        BlockPos blockpos = new BlockPos(x, y, z);

        this.world.func_180495_p(blockpos);

        // Draws only when the block at the whole-tick position is loaded, even though the sprite
        // itself is drawn at the interpolated position.
        if(this.world.func_175667_e(blockpos)) {
            // The angle is 1.25π·(age+partial)/maxAge, negated when flipped, plus startRot; e.g.
            // age 10, partial 0.5, maxAge 21 gives 0.625π ≈ 1.96. Alpha is 0.8 at age 0 or below
            // and 0.2 at age equal to maxAge, scaled by the color's alpha/255.
            ClientUtil.drawSprite(iX, iY, iZ, 0, 0, (1.25*Math.PI* ((double) age + partial) / maxAge) * (flip ? -1 : 1) + startRot, (double) uv.func_76341_a(), (double) uv.func_76340_b(), (int) sprite.getWidth(), (int) sprite.getHeight(), scale, partial, (float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, ((1f - (float) (Math.max(age, 0.0) / maxAge)) * .6f + 0.2f) * ((float) color.getAlpha()/255), light, true);
        }

        // Popping the matrix does not restore these GL flags, so each flag toggled above is set
        // back here.
        GlStateManager.func_179084_k();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179141_d();
        GlStateManager.func_179126_j();
        GlStateManager.func_179089_o();

        GlStateManager.func_179121_F();
    }
}
