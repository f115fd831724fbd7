package com.drametra.schoolsofmagic.common.world.biomes;

import net.minecraft.world.biome.Biome;

// Steep, thinly wooded hills with the Autumn Woods' trees.
public class BiomeStrangeHills extends BiomeAutumnWoods {
	public BiomeStrangeHills() {
		// The trailing 1 is passed to BiomeAutumnWoods unchanged; only the properties here differ.
		super(new Biome.BiomeProperties("Strange Hills").func_185398_c(0.9F).func_185400_d(0.7F).func_185410_a(0.5F).func_185395_b(0.5F), 1);
	}
}
