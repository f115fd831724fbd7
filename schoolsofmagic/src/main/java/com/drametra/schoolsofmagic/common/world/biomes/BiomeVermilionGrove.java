/*
 * Sets up a grove biome where elder trees are the main kind and spruce fills the rest. Both
 * generators are shared statics reused on every pick, and the grass and foliage colours are
 * constants.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeElder;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTaiga2;

// Red-leaved Fae Grove elder wood with a few spruces.
public class BiomeVermilionGrove extends SOMBiome {
	protected static final WorldGenAbstractTree ELDER = new SOMGenTreeElder(false);
	protected static final WorldGenAbstractTree SPRUCE = new WorldGenTaiga2(false);

	public BiomeVermilionGrove() {
		super(new Biome.BiomeProperties("Vermilion Grove").func_185398_c(0.2F).func_185400_d(0.15F).func_185410_a(0.7F).func_185395_b(0.8F));
		this.field_76760_I.field_76832_z = 6;
		this.field_76760_I.field_76803_B = 5;
		this.field_76760_I.field_76802_A = 4;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// Elder 70 and spruce 15 out of 85.
		return rand.nextInt(85) < 70 ? ELDER : SPRUCE;
	}

	@Override
	public int getModdedBiomeGrassColor(int original) {
		// Both colours are returned whatever original holds.
		return 12144435;
	}

	@Override
	public int getModdedBiomeFoliageColor(int original) {
		return 12660496;
	}
}
