/*
 * Sets up a forest biome and shares its tree mix with subclasses. The constructor sets the trees
 * per chunk (8 by default, or the count a subclass passes) and a second decorator count of 4.
 * func_150567_a picks among three shared static generators. The grass and foliage colours are
 * constants.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreePine;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenTrees;

// Fae Grove forest of pine, oak and spruce in autumn colours.
public class BiomeAutumnWoods extends SOMBiome {
	protected static final WorldGenAbstractTree PINE = new SOMGenTreePine(false);
	protected static final WorldGenAbstractTree OAK = new WorldGenTrees(false);
	protected static final WorldGenAbstractTree SPRUCE = new WorldGenTaiga2(false);

	public BiomeAutumnWoods() {
		this(new Biome.BiomeProperties("Autumn Woods").func_185398_c(0.15F).func_185400_d(0.2F).func_185410_a(0.6F).func_185395_b(0.7F), 8);
	}

	protected BiomeAutumnWoods(Biome.BiomeProperties properties, int treesPerChunk) {
		super(properties);
		// BiomeStrangeHills passes 1 here for its thin woods.
		this.field_76760_I.field_76832_z = treesPerChunk;
		this.field_76760_I.field_76803_B = 4;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// Pine 1, oak 2 and spruce 2 out of 5.
		int tree = rand.nextInt(5);
		// Roll 0 gives pine, 1 or 2 gives oak, and 3 or 4 gives spruce.
		return tree == 0 ? PINE : tree < 3 ? OAK : SPRUCE;
	}

	@Override
	public int getModdedBiomeGrassColor(int original) {
		// Returned whatever original holds, so the base colour is ignored.
		return 13542712;
	}

	@Override
	public int getModdedBiomeFoliageColor(int original) {
		return 14702128;
	}
}
