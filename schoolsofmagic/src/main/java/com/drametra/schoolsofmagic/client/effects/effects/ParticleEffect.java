/*
 * Draws one camera-facing sprite particle per frame. The particle is placed between its last two
 * tick positions, and its opacity drops as it ages. render pushes the matrix, turns blending on
 * and stops depth writes. It then picks a texture offset from the sprite by age, blends the
 * position and calls ClientUtil.drawSprite. Last, it undoes those state changes in reverse order,
 * so the settings do not leak into later draws.
 */
package com.drametra.schoolsofmagic.client.effects.effects;

import com.drametra.imitationcore.client.AnimationUtils;
import com.drametra.imitationcore.client.ClientUtil;
import com.drametra.imitationcore.client.effects.ImitationSprite;
import com.drametra.imitationcore.client.effects.ImitationSpiteEffect;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.Tuple;
import net.minecraft.world.World;

// Small sprite that drifts with its velocity and fades out over its life; used for the particle
// types and the EffectHelper puffs, flares and stars.
public class ParticleEffect extends ImitationSpiteEffect {

    /**
     * Passes 0 to the superclass for the argument between scale and maxAge; the other arguments go
     * through unchanged.
     */
    public ParticleEffect(ImitationSprite sprite, World world, double x, double y, double z, double vX, double vY, double vZ, float scale, int maxAge, Color color) {
        super(sprite, world, x, y, z, vX, vY, vZ, scale, 0, maxAge, color);
    }

    /**
     * Each call must leave the GL state as it found it, because the push and enable steps here are
     * paired with the restore steps at the end.
     */
    @Override
    public void render(float partial) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        // Depth writes are off while drawing, so a see-through particle does not hide particles or
        // geometry drawn after it behind it.
        GlStateManager.func_179132_a(false);

        // A negative age is clamped to 0, so the texture lookup never gets an age before the first
        // frame.
        Tuple<Double, Double> uv = sprite.getUVOffset(Math.max(age, 0), variant);
        sprite.bindTexture();
        // partial is the fraction of the current tick, so the particle moves smoothly between
        // ticks instead of jumping once per tick.
        double iX = AnimationUtils.interpolate(prevX, x, partial);
        double iY = AnimationUtils.interpolate(prevY, y, partial);
        double iZ = AnimationUtils.interpolate(prevZ, z, partial);
        // Fades linearly from the colour's own alpha. With age 5, maxAge 20 and colour alpha 255,
        // alpha is (1 - 0.25) * 1 = 0.75. maxAge is clamped to at least 1 so the division never
        // uses zero.
        float alpha = (1.0f - (float) (Math.max(age, 0.0) / Math.max(maxAge, 1))) * color.getAlpha() / 255f;
        // The colour channels are scaled from 0–255 to 0–1, and the light level is taken at the
        // same partial tick as the position.
        ClientUtil.drawSprite(iX, iY, iZ, 0, 0, 0, uv.func_76341_a(), uv.func_76340_b(), sprite.getWidth(), sprite.getHeight(), scale, partial, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha, getBrightnessForRender(partial), true);

        // Restores depth writes, blending and the matrix in the reverse order of setup.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
