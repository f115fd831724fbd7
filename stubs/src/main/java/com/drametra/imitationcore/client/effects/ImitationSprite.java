// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.client.effects;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Tuple;

public class ImitationSprite {
	private final ResourceLocation texture;
	private final int sheetWidth;
	private final int sheetHeight;
	private final int width;
	private final int height;
	private final int frames;
	private final int ticksPerFrame;

	public ImitationSprite(ResourceLocation texture, int sheetWidth, int sheetHeight, int width, int height, int frames, int ticksPerFrame) {
		this.texture = texture;
		this.sheetWidth = sheetWidth;
		this.sheetHeight = sheetHeight;
		this.width = width;
		this.height = height;
		this.frames = Math.max(frames, 1);
		this.ticksPerFrame = Math.max(ticksPerFrame, 1);
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public int getVariants() { return Math.max(sheetHeight / height, 1); }

	public Tuple<Double, Double> getUVOffset(int frame, int variant) {
		int column = (frame / ticksPerFrame) % frames;
		int row = Math.floorMod(variant, getVariants());
		return new Tuple<>((double) column * width / sheetWidth, (double) row * height / sheetHeight);
	}

	public void bindTexture() { Minecraft.func_71410_x().func_110434_K().func_110577_a(texture); }

	public void bindResource() { bindTexture(); }
}
