/*
 * Holds the mod's effect sprites as constants, each built once when the class first loads from a
 * PNG under som:textures/effects named like its field. ClientProxy.spawnParticle uses ember, snore
 * and water, and EffectHelper uses flare, puff and star. Fields are shared and final, so every
 * effect drawing one sprite refers to the same object.
 */
package com.drametra.schoolsofmagic.client.effects;

import com.drametra.imitationcore.client.effects.ImitationSprite;

import net.minecraft.util.ResourceLocation;

public class ImitationSpriteLibrary {

	/**
	 * air and air_slow differ only in texture and their last argument, 2 against 4.
	 */
	public static final ImitationSprite air = new ImitationSprite(new ResourceLocation("som", "textures/effects/air.png"), 256, 64, 32, 32, 8, 2);
	public static final ImitationSprite air_slow = new ImitationSprite(new ResourceLocation("som", "textures/effects/air_slow.png"), 256, 64, 32, 32, 8, 4);
	/**
	 * The four clouds have identical numbers and differ only in texture.
	 */
	public static final ImitationSprite cloud1 = new ImitationSprite(new ResourceLocation("som", "textures/effects/cloud1.png"), 64, 64, 64, 64, 1, 1);
	public static final ImitationSprite cloud2 = new ImitationSprite(new ResourceLocation("som", "textures/effects/cloud2.png"), 64, 64, 64, 64, 1, 1);
	public static final ImitationSprite cloud3 = new ImitationSprite(new ResourceLocation("som", "textures/effects/cloud3.png"), 64, 64, 64, 64, 1, 1);
	public static final ImitationSprite cloud4 = new ImitationSprite(new ResourceLocation("som", "textures/effects/cloud4.png"), 64, 64, 64, 64, 1, 1);
	public static final ImitationSprite ember = new ImitationSprite(new ResourceLocation("som", "textures/effects/ember.png"), 64, 16, 16, 16, 4, 3);
	public static final ImitationSprite snore = new ImitationSprite(new ResourceLocation("som", "textures/effects/snore.png"), 16, 16, 16, 16, 1, 1);
	public static final ImitationSprite water = new ImitationSprite(new ResourceLocation("som", "textures/effects/water.png"), 64, 16, 16, 16, 4, 2);
	public static final ImitationSprite flare = new ImitationSprite(new ResourceLocation("som", "textures/effects/flare.png"), 32, 32, 32, 32, 1, 1);
	/**
	 * Both puff helpers in EffectHelper draw this one sprite, tinted by the colour they are given.
	 */
	public static final ImitationSprite puff = new ImitationSprite(new ResourceLocation("som", "textures/effects/puff.png"), 128, 16, 16, 16, 8, 2);
	public static final ImitationSprite star = new ImitationSprite(new ResourceLocation("som", "textures/effects/star.png"), 16, 16, 16, 16, 1, 1);
}
