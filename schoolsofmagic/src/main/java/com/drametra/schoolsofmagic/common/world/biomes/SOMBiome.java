/*
 * Base for the mod's biomes, with a surface pass that treats vanilla stone and three mod stones
 * alike as host stone. func_180622_a walks a column from y 255 down and lays field_185367_c at the
 * bottom. At the first host stone under each air gap it places a top block followed by up to k
 * filler layers. getStone supplies the plain stone that replaces top and filler where the surface
 * thins out or lies deep below sea.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.BlockFaeStone;
import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;

// Base biome; also dresses the Fae Grove's host stones with top and filler blocks.
public class SOMBiome extends Biome {

	public SOMBiome(Biome.BiomeProperties properties) {
		super(properties);
	}

	public static boolean isHostStone(Block block) {
		return block == Blocks.field_150348_b || block == BlockRegistry.fae_stone || block == BlockRegistry.gypsum || block == BlockRegistry.mud_marble;
	}

	// Plain state of a host stone, shown where the surface runs out.
	public IBlockState getStone(Block hostStone) {
		if (hostStone == Blocks.field_150348_b) return field_185365_a;
		// Mod host stones get their VARIANT property set to NORMAL.
		return hostStone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.NORMAL);
	}

	@Override
	public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
		int sea = worldIn.func_181545_F();
		IBlockState top = this.field_76752_A;
		IBlockState filler = this.field_76753_B;
		int depth = -1;
		// Surface depth: noiseVal -9 gives -3 + 3 + under 0.25, truncated to 0, which selects the
		// bare-stone case below.
		int k = (int)(noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int l = x & 15;
		int i1 = z & 15;

		// Same primer order as the base routine: (z & 15, y, x & 15).
		for (int y = 255; y >= 0; --y) {
			if (y <= rand.nextInt(5)) {
				chunkPrimerIn.func_177855_a(i1, y, l, field_185367_c);
				continue;
			}
			IBlockState state = chunkPrimerIn.func_177856_a(i1, y, l);

			if (state.func_185904_a() == Material.field_151579_a) {
				depth = -1;
			} else if (isHostStone(state.func_177230_c())) {
				if (depth == -1) {
					// A k of 0 or less means no soil: top becomes field_185366_b and filler the
					// plain host stone.
					if (k <= 0) {
						top = field_185366_b;
						filler = getStone(state.func_177230_c());
					} else if (y >= sea - 4 && y <= sea + 1) {
						top = this.field_76752_A;
						filler = this.field_76753_B;
					}
					// An air or null top under sea level is replaced with field_185372_h.
					if (y < sea && (top == null || top.func_185904_a() == Material.field_151579_a)) {
						top = field_185372_h;
					}
					depth = k;
					// With sea 63 and k 3, the top goes at y 62 and above, y below 53 switches to
					// stone with field_185368_d on top, and y 53 to 61 gets filler.
					if (y >= sea - 1) chunkPrimerIn.func_177855_a(i1, y, l, top);
					else if (y < sea - 7 - k) {
						top = field_185366_b;
						filler = getStone(state.func_177230_c());
						chunkPrimerIn.func_177855_a(i1, y, l, field_185368_d);
					} else chunkPrimerIn.func_177855_a(i1, y, l, filler);
				} else if (depth > 0) {
					--depth;
					chunkPrimerIn.func_177855_a(i1, y, l, filler);
				}
			}
		}
	}
}
