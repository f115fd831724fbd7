/*
 * Builds a banded desert biome. func_180622_a rebuilds a 64-entry table of clay bands whenever the
 * world seed changes. It then walks one column from the top down, turning the first host stone
 * below air into sand, grass or a band, and the layers under it into sand or bands. getBand
 * chooses the band for a height, shifted by Perlin noise over x and z. Two flags set by subclasses
 * turn on band pillars and trees, and tree picks split evenly between acacia and jubilee.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeShaped;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeVerde;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;

// The mod's mesa: sand over clay bands from the world seed, with acacia and jubilee trees.
public class BiomeMagicDesert extends SOMBiome {
	protected static final IBlockState SAND = Blocks.field_150354_m.func_176223_P();
	protected static final IBlockState STAINED_HARDENED_CLAY = Blocks.field_150406_ce.func_176223_P();
	protected static final IBlockState ORANGE_STAINED_HARDENED_CLAY = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.ORANGE);
	protected static final IBlockState GRASS = Blocks.field_150349_c.func_176223_P();
	protected static final IBlockState COARSE_DIRT = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
	private static final IBlockState ACACIA_LOG = Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.ACACIA);
	private static final IBlockState ACACIA_LEAVES = Blocks.field_150361_u.func_176223_P().func_177226_a(BlockNewLeaf.field_176240_P, BlockPlanks.EnumType.ACACIA).func_177226_a(BlockLeaves.field_176236_b, false);
	// Noble trees take the face types NobleTreePlacer gives these woods: 11 acacia, 5 verde.
	protected static final WorldGenAbstractTree ACACIA = new WorldGenSavannaTree(false);
	protected static final WorldGenAbstractTree BIG_ACACIA = new SOMGenTreeShaped(false, ACACIA_LOG, ACACIA_LEAVES, SOMGenTreeShaped.Shape.FLAT, 7, 3, 4, true, -1);
	protected static final WorldGenAbstractTree NOBLE_ACACIA = new SOMGenTreeShaped(false, ACACIA_LOG, ACACIA_LEAVES, SOMGenTreeShaped.Shape.FLAT, 9, 3, 4, true, 11);
	protected static final WorldGenAbstractTree JUBILEE = new SOMGenTreeVerde(false);
	protected static final WorldGenAbstractTree BIG_JUBILEE = new SOMGenTreeShaped(false, SOMGenTreeShaped.log2(EnumMagicWood2.VERDE), SOMGenTreeShaped.leaves2(EnumMagicWood.VERDE), SOMGenTreeShaped.Shape.FLAT, 7, 3, 4, true, -1);
	protected static final WorldGenAbstractTree NOBLE_JUBILEE = new SOMGenTreeShaped(false, SOMGenTreeShaped.log2(EnumMagicWood2.VERDE), SOMGenTreeShaped.leaves2(EnumMagicWood.VERDE), SOMGenTreeShaped.Shape.FLAT, 9, 3, 4, true, 5);

	/**
	 * Filled by generateBands; stays null until the first column is built.
	 */
	protected IBlockState[] clayBands;
	protected long worldSeed;
	protected NoiseGeneratorPerlin clayBandsOffsetNoise;
	/**
	 * Chosen by subclasses; BiomeDesertUplands passes false for pillars and true for forest.
	 */
	protected boolean brycePillars;
	protected boolean hasForest;

	public BiomeMagicDesert(Biome.BiomeProperties properties, boolean brycePillars, boolean hasForest) {
		super(properties);
		this.brycePillars = brycePillars;
		this.hasForest = hasForest;
		this.field_76752_A = SAND;
		this.field_76753_B = SAND;
		// Two trees per chunk with forest, none without.
		this.field_76760_I.field_76832_z = hasForest ? 2 : 0;
		this.field_76760_I.field_76803_B = 2;
		this.field_76760_I.field_76802_A = 0;
		this.field_76762_K.clear();
	}

	// Sand, then clay bands; grass above y 74 in forest variants, band columns in pillar variants.
	@Override
	public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
		// Rebuilt on first use or when the seed differs, so one seed reuses its bands while a new
		// seed gets new ones.
		if (this.clayBands == null || this.worldSeed != worldIn.func_72905_C()) {
			this.generateBands(worldIn.func_72905_C());
		}
		this.worldSeed = worldIn.func_72905_C();
		int sea = worldIn.func_181545_F();
		// Local chunk coordinates; the primer is indexed (z & 15, y, x & 15), as in SOMBiome.
		int l = x & 15;
		int i1 = z & 15;
		// Surface depth from noise: noiseVal 3 gives 1 + 3 + under 0.25, truncated to 4.
		int k = (int)(noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int depth = -1;
		boolean sandTop = false;

		for (int y = 255; y >= 0; --y) {
			// A fresh nextInt(5) is drawn for each y, so y 0 always gets field_185367_c and y 1 to
			// 4 get it by chance.
			if (y <= rand.nextInt(5)) {
				chunkPrimerIn.func_177855_a(i1, y, l, field_185367_c);
				continue;
			}
			IBlockState state = chunkPrimerIn.func_177856_a(i1, y, l);

			// Air ends the current surface run, so the next stone below starts a new one.
			if (state.func_185904_a() == Material.field_151579_a) {
				depth = -1;
			} else if (isHostStone(state.func_177230_c())) {
				if (depth == -1) {
					// Depth grows with height above sea. With sea 63, y 70 and k 4, depth is 4 + 7
					// = 11, and sandTop is true because 70 <= 63 + 3 + 4.
					depth = k + Math.max(0, y - sea);
					sandTop = y <= sea + 3 + k;
					// Below sea - 1 the top is always a band. Above y 74, forest variants get
					// grass. Otherwise the top is sand near sea level and a band higher up.
					if (y < sea - 1) chunkPrimerIn.func_177855_a(i1, y, l, getBand(x, y, z));
					else if (this.hasForest && y > 74) chunkPrimerIn.func_177855_a(i1, y, l, GRASS);
					else chunkPrimerIn.func_177855_a(i1, y, l, sandTop ? SAND : getBand(x, y, z));
					// Pillars rise only at or above sea where noiseVal exceeds 4, four blocks per
					// unit. noiseVal 6 at y 70 fills y 71 to 78 with bands, capped at 255.
					if (this.brycePillars && y >= sea && noiseVal > 4.0D) {
						int pillar = Math.min(255, y + (int)((noiseVal - 4.0D) * 4.0D));
						for (int h = y + 1; h <= pillar; ++h) chunkPrimerIn.func_177855_a(i1, h, l, getBand(x, h, z));
					}
				} else if (depth > 0) {
					--depth;
					// Sand continues only while depth stays at least k. With depth 11 and k 4, the
					// layers at depth 10 down to 4 are sand and 3 to 0 are bands; at 0 the run
					// stops changing blocks.
					chunkPrimerIn.func_177855_a(i1, y, l, sandTop && depth >= k ? SAND : getBand(x, y, z));
				}
			}
		}
	}

	public void generateBands(long seed) {
		// Every layer starts as the default state of field_150405_ch, and the loop colours some of
		// them.
		this.clayBands = new IBlockState[64];
		Arrays.fill(this.clayBands, Blocks.field_150405_ch.func_176223_P());
		Random random = new Random(seed);
		// The noise is seeded from the same Random before the band loop, so reordering these steps
		// would change every band for a given seed.
		this.clayBandsOffsetNoise = new NoiseGeneratorPerlin(random, 1);
		EnumDyeColor[] colours = {EnumDyeColor.ORANGE, EnumDyeColor.YELLOW, EnumDyeColor.BROWN, EnumDyeColor.RED, EnumDyeColor.WHITE, EnumDyeColor.SILVER};

		for (int i = 0; i < 64; ++i) {
			// Together with the loop's own step, this puts gaps of 1 to 4 indices between coloured
			// bands; an index past 63 ends the loop without writing.
			i += random.nextInt(4);
			if (i < 64) this.clayBands[i] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, colours[random.nextInt(colours.length)]);
		}
	}

	// Band at height y, shifted by up to two layers by the offset noise.
	public IBlockState getBand(int x, int y, int z) {
		int offset = (int)Math.round(this.clayBandsOffsetNoise.func_151601_a((double)x / 512.0D, (double)z / 512.0D) * 2.0D);
		// Adding 64 and masking with 63 wraps any height and small offset into 0..63: y 1 with
		// offset -2 gives 63, and y 100 with offset 0 gives 36.
		return this.clayBands[(y + offset + 64) & 63];
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// Roll 0 picks acacia and roll 1 picks jubilee.
		return rand.nextInt(2) == 0 ? ACACIA : JUBILEE;
	}

}
