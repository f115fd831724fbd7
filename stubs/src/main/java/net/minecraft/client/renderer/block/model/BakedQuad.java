// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

/**
 * Unlike the game's quad, this one carries no vertex data.
 */
public class BakedQuad {
	protected final int field_178213_b;
	protected final EnumFacing field_178214_c;
	protected final TextureAtlasSprite field_187509_d;

	public BakedQuad(int tintIndexIn, EnumFacing faceIn, TextureAtlasSprite spriteIn) {
		this.field_178213_b = tintIndexIn;
		this.field_178214_c = faceIn;
		this.field_187509_d = spriteIn;
	}

	public TextureAtlasSprite func_187508_a() { return field_187509_d; }
}
