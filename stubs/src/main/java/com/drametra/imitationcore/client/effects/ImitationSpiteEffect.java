// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.client.effects;

import java.awt.Color;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class ImitationSpiteEffect {
	private static final Random RAND = new Random();
	protected ImitationSprite sprite;
	protected World world;
	protected double x, y, z;
	protected double prevX, prevY, prevZ;
	protected double vX, vY, vZ;
	protected float scale;
	protected int age;
	protected int maxAge;
	protected int variant;
	protected Color color;

	public ImitationSpiteEffect(ImitationSprite sprite, World world, double x, double y, double z, double vX, double vY, double vZ, float scale, int age, int maxAge, Color color) {
		this.sprite = sprite;
		this.world = world;
		this.x = this.prevX = x;
		this.y = this.prevY = y;
		this.z = this.prevZ = z;
		this.vX = vX;
		this.vY = vY;
		this.vZ = vZ;
		this.scale = scale;
		this.age = age;
		this.maxAge = maxAge;
		this.color = color;
		this.variant = RAND.nextInt(sprite.getVariants());
	}

	public int getBrightnessForRender(float partial) {
		int light = world.func_175699_k(new BlockPos(x, y, z));
		return light << 20 | light << 4;
	}

	public abstract void render(float partial);
}
