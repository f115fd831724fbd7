package com.drametra.schoolsofmagic.common.world.biomes;

import net.minecraft.world.biome.Biome;

// Raised magic desert with sparse acacia and jubilee trees.
public class BiomeDesertUplands extends BiomeMagicDesert {
	public BiomeDesertUplands() {
		// Both flags go unchanged to BiomeMagicDesert, which decides their effect.
		super(new Biome.BiomeProperties("Desert Uplands").func_185398_c(0.8F).func_185400_d(0.25F).func_185410_a(2.0F).func_185395_b(0.02F), false, true);
	}
}
