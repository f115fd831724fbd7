/*
 * Maps four named effects to a fixed sprite, upward speed, scale and lifetime, and sends each
 * through spawn, which adds a ParticleEffect to ImitationEffectRenderer. None of them moves
 * sideways; only the caller's position and colour vary between calls.
 */
package com.drametra.schoolsofmagic.client.effects;

import com.drametra.imitationcore.client.effects.ImitationEffectRenderer;
import com.drametra.imitationcore.client.effects.ImitationSprite;
import com.drametra.schoolsofmagic.client.effects.effects.ParticleEffect;

import java.awt.Color;

import net.minecraft.world.World;

// Spawns the mod's client-side sprite effects. Common code calls these on both sides, so every
// helper does nothing unless the world is a client world.
public class EffectHelper {

	public static void createFlareParticle(World world, double x, double y, double z, Color color) {
		spawn(world, ImitationSpriteLibrary.flare, x, y, z, 0, 0.02, 0, 0.5F, 20, color);
	}

	/**
	 * Both puffs share the puff sprite and a lifetime of 16. The coloured one is twice as large
	 * and rises a third as fast, 0.01 against 0.03.
	 */
	public static void createColoredPuffParticle(World world, double x, double y, double z, Color color) {
		spawn(world, ImitationSpriteLibrary.puff, x, y, z, 0, 0.01, 0, 1.0F, 16, color);
	}

	public static void createPotionPuffParticle(World world, double x, double y, double z, Color color) {
		spawn(world, ImitationSpriteLibrary.puff, x, y, z, 0, 0.03, 0, 0.5F, 16, color);
	}

	public static void createRisingStarParticle(World world, double x, double y, double z, Color color) {
		spawn(world, ImitationSpriteLibrary.star, x, y, z, 0, 0.05, 0, 0.25F, 30, color);
	}

	private static void spawn(World world, ImitationSprite sprite, double x, double y, double z, double vX, double vY, double vZ, float scale, int maxAge, Color color) {
		// A null world is dropped as well as a server world.
		if (world == null || !world.field_72995_K) {
			return;
		}
		ImitationEffectRenderer.addEffect(new ParticleEffect(sprite, world, x, y, z, vX, vY, vZ, scale, maxAge, color));
	}
}
