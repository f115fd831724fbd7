/*
 * Generation fills each column with a floor block at y 0, three stone bands up to a height from
 * getHeight, and water up to sea level, then lets that column's biome lay its surface. Population
 * reseeds the shared Random and lets one biome decorate. Biome lookups share the provider cached
 * by biomes(), and no structures are made or located.
 */
package com.drametra.schoolsofmagic.common.world.dimensions.chunkers;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.NoiseGeneratorPerlin;

// Fae stone over gypsum over mud marble, height smoothed from the biomes'.
public class ChunkGeneratorFaeGrove implements IChunkGenerator {
	private final World world;
	private final Random rand;
	private final NoiseGeneratorPerlin heightNoise;
	private final NoiseGeneratorPerlin layerNoise;
	private final NoiseGeneratorPerlin surfaceNoise;
	// DimensionFaeGrove hands out a new biome provider on every call, so one is kept here.
	private BiomeProvider biomes;

	public ChunkGeneratorFaeGrove(World world, long seed, boolean mapFeatures, String generatorOptions) {
		this.world = world;
		this.rand = new Random(seed);
		// The three noise generators draw from rand in this order at construction, so reordering
		// them changes the terrain for every seed.
		this.heightNoise = new NoiseGeneratorPerlin(this.rand, 4);
		this.layerNoise = new NoiseGeneratorPerlin(this.rand, 2);
		this.surfaceNoise = new NoiseGeneratorPerlin(this.rand, 4);
	}

	@Override
	public Chunk func_185932_a(int x, int z) {
		// Reseeding from the chunk position makes the surface pass's random draws depend on x and
		// z only, not on which chunks were generated before.
		this.rand.setSeed((long)x * 341873128712L + (long)z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		int sea = this.world.func_181545_F();
		IBlockState water = Blocks.field_150355_j.func_176223_P();

		for (int i = 0; i < 16; ++i) {
			for (int j = 0; j < 16; ++j) {
				int bx = x * 16 + i;
				int bz = z * 16 + j;
				int height = getHeight(bx, bz, sea);
				// Shifts the band boundaries per column: with layer 2.5, y 1 to 22 is mud marble,
				// 23 to 42 gypsum, and 43 up to the height fae stone.
				double layer = this.layerNoise.func_151601_a(bx * 0.03D, bz * 0.03D) * 4.0D;

				for (int y = 0; y < 256; ++y) {
					if (y == 0) primer.func_177855_a(i, y, j, Blocks.field_150357_h.func_176223_P());
					else if (y <= height) primer.func_177855_a(i, y, j, (y < 20 + layer ? BlockRegistry.mud_marble : y < 40 + layer ? BlockRegistry.gypsum : BlockRegistry.fae_stone).func_176223_P());
					else if (y <= sea) primer.func_177855_a(i, y, j, water);
				}
			}
		}

		// As in the overworld, each biome dresses the primer column (z & 15, x & 15).
		for (int i = 0; i < 16; ++i) {
			for (int j = 0; j < 16; ++j) {
				int bx = x * 16 + i;
				int bz = z * 16 + j;
				Biome biome = biomes().func_180631_a(new BlockPos(bx, 0, bz));
				biome.func_180622_a(this.world, this.rand, primer, bx, bz, this.surfaceNoise.func_151601_a(bx * 0.0625D, bz * 0.0625D));
			}
		}
		Chunk chunk = new Chunk(this.world, primer, x, z);
		chunk.func_76603_b();
		return chunk;
	}

	// Averaged over a 9x9 grid 4 blocks apart, so biome borders slope.
	private int getHeight(int bx, int bz, int sea) {
		float base = 0.0F;
		float variation = 0.0F;

		for (int dx = -4; dx <= 4; ++dx) {
			for (int dz = -4; dz <= 4; ++dz) {
				Biome biome = biomes().func_180631_a(new BlockPos(bx + dx * 4, 0, bz + dz * 4));
				base += biome.func_185355_j();
				variation += biome.func_185360_m();
			}
		}
		base /= 81.0F;
		variation /= 81.0F;
		double noise = this.heightNoise.func_151601_a(bx / 96.0D, bz / 96.0D);
		// Example: sea 63, mean base 0.125, mean variation 0.05 and noise 4 give 2 + 0.5 * 3.2 =
		// 3.6, cut to 3, so height 67; the result is always clamped to 1..250.
		return Math.max(1, Math.min(250, sea + 1 + (int)(base * 16.0F + noise / 8.0D * (2.0D + variation * 24.0D))));
	}

	private BiomeProvider biomes() {
		// Fetched on first use, then reused for every later column and chunk.
		if (this.biomes == null) this.biomes = this.world.func_72959_q();
		return this.biomes;
	}

	@Override
	public void func_185931_b(int x, int z) {
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		// The biome is read at the +16, +16 corner, which is the first block of the diagonal
		// neighbour chunk.
		Biome biome = this.world.func_180494_b(pos.func_177982_a(16, 0, 16));
		this.rand.setSeed(this.world.func_72905_C());
		// Halving, doubling and adding 1 makes both multipliers odd; the seed is then (x*k + z*l)
		// XOR the world seed.
		long k = this.rand.nextLong() / 2L * 2L + 1L;
		long l = this.rand.nextLong() / 2L * 2L + 1L;
		this.rand.setSeed((long)x * k + (long)z * l ^ this.world.func_72905_C());
		biome.func_180624_a(this.world, this.rand, pos);
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z) {
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
		return this.world.func_180494_b(pos).func_76747_a(creatureType);
	}

	@Override
	public BlockPos func_180513_a(World world, String structureName, BlockPos position, boolean findUnexplored) {
		return null;
	}

	@Override
	public void func_180514_a(Chunk chunk, int x, int z) {
	}

	@Override
	public boolean func_193414_a(World world, String structureName, BlockPos pos) {
		return false;
	}
}
