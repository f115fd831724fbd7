// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import net.minecraft.init.Blocks;

/**
 * No wells or fossils, unlike Minecraft.
 */
public class BiomeDesert extends Biome {
	public BiomeDesert(Biome.BiomeProperties properties) {
		super(properties);
		this.field_76762_K.clear();
		this.field_76752_A = Blocks.field_150354_m.func_176223_P();
		this.field_76753_B = Blocks.field_150354_m.func_176223_P();
		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76803_B = 0;
	}
}
