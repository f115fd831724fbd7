/*
 * Sets up a dense jungle biome with high decorator counts. Its tree picker builds a new generator
 * on each call. Jungle trees get a random height value from 4 to 10, mega jungle trees get the
 * fixed values 10 and 20, and the rest are swamp oaks. All jungle-type trees share one log state
 * and one leaf state.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMegaJungle;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTrees;

// Steep jungle hills with jungle, mega jungle and swamp oak trees.
public class BiomeMountainousJungle extends SOMBiome {
	private static final IBlockState JUNGLE_LOG = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE);
	private static final IBlockState JUNGLE_LEAF = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE).func_177226_a(BlockLeaves.field_176236_b, false);

	public BiomeMountainousJungle() {
		super(new Biome.BiomeProperties("Mountainous Jungle").func_185398_c(1.0F).func_185400_d(0.6F).func_185410_a(0.95F).func_185395_b(0.9F));
		// Thirty trees per chunk, far more than the 8 used by BiomeAutumnWoods.
		this.field_76760_I.field_76832_z = 30;
		this.field_76760_I.field_76803_B = 25;
		this.field_76760_I.field_76802_A = 4;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// Jungle 6, mega jungle 2 and swamp oak 1 out of 9.
		int tree = rand.nextInt(9);
		// Rolls 0 to 5 land here, and 4 + nextInt(7) gives 4 through 10.
		if (tree < 6) return new WorldGenTrees(false, 4 + rand.nextInt(7), JUNGLE_LOG, JUNGLE_LEAF, true);
		// Rolls 6 and 7 land here; only roll 8 falls through to the swamp oak.
		if (tree < 8) return new WorldGenMegaJungle(false, 10, 20, JUNGLE_LOG, JUNGLE_LEAF);
		return new WorldGenSwamp();
	}
}
