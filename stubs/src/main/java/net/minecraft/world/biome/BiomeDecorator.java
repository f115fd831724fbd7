// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Places sand, clay and gravel patches, trees, flowers, grass, mushrooms and lily pads around a
 * chunk; unlike Minecraft's decorator, it generates no ores, dead bushes, reeds, cactus, pumpkins,
 * big mushrooms or springs.
 */
public class BiomeDecorator {
	public boolean field_185425_a;
	public BlockPos field_180294_c;
	public int field_76833_y;
	public int field_76832_z;
	public int field_76802_A = 2;
	public int field_76803_B = 1;
	public int field_76798_D;
	public int field_76801_G = 1;
	public int field_76805_H = 3;
	public int field_76806_I = 1;

	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos) {
		if (this.field_185425_a) throw new RuntimeException("Already decorating");
		this.field_185425_a = true;
		this.field_180294_c = pos;
		this.func_150513_a(biome, worldIn, random);
		this.field_185425_a = false;
	}

	// Each feature picks spots 8 to 23 blocks from the chunk corner, so it stays inside the four
	// chunks that are already generated.
	protected void func_150513_a(Biome biome, World world, Random rand) {
		ChunkPos chunk = new ChunkPos(this.field_180294_c);
		if (TerrainGen.decorate(world, rand, chunk, EventType.SAND)) {
			for (int i = 0; i < this.field_76805_H; ++i) patch(world, rand, top(world, rand), Blocks.field_150354_m.func_176223_P(), 2 + rand.nextInt(5));
		}
		if (TerrainGen.decorate(world, rand, chunk, EventType.CLAY)) {
			for (int i = 0; i < this.field_76806_I; ++i) patch(world, rand, top(world, rand), Blocks.field_150435_aG.func_176223_P(), 2 + rand.nextInt(2));
		}
		if (TerrainGen.decorate(world, rand, chunk, EventType.SAND_PASS2)) {
			for (int i = 0; i < this.field_76801_G; ++i) patch(world, rand, top(world, rand), Blocks.field_150351_n.func_176223_P(), 2 + rand.nextInt(4));
		}
		int trees = this.field_76832_z + (rand.nextInt(10) == 0 ? 1 : 0);
		if (TerrainGen.decorate(world, rand, chunk, EventType.TREE)) {
			for (int i = 0; i < trees; ++i) {
				WorldGenAbstractTree tree = biome.func_150567_a(rand);
				BlockPos at = world.func_175645_m(this.field_180294_c.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8));
				if (tree.func_180709_b(world, rand, at)) tree.func_180711_a(world, rand, at);
			}
		}
		if (TerrainGen.decorate(world, rand, chunk, EventType.FLOWERS)) {
			for (int i = 0; i < this.field_76802_A; ++i) {
				// Plants from the biome's weighted flower list at each nearby spot; Minecraft's
				// decorator instead picks one flower type per spot with the biome's random flower
				// choice.
				BlockPos at = spot(world, rand, 32);
				if (at == null) continue;
				for (int j = 0; j < 64; ++j) {
					BlockPos p = at.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
					if (world.func_175623_d(p) && p.func_177956_o() < 255 && Blocks.field_150327_N.func_180671_f(world, p, Blocks.field_150327_N.func_176223_P())) biome.plantFlower(world, rand, p);
				}
			}
		}
		if (TerrainGen.decorate(world, rand, chunk, EventType.GRASS)) {
			for (int i = 0; i < this.field_76803_B; ++i) {
				BlockPos at = spot(world, rand, 0);
				if (at != null) biome.func_76730_b(rand).func_180709_b(world, rand, at);
			}
		}
		if (TerrainGen.decorate(world, rand, chunk, EventType.SHROOM)) {
			for (int i = 0; i < this.field_76798_D; ++i) {
				BlockPos at = spot(world, rand, 0);
				if (at != null) scatter(world, rand, at, (rand.nextInt(4) == 0 ? Blocks.field_150337_Q : Blocks.field_150338_P).func_176223_P());
			}
		}
		if (TerrainGen.decorate(world, rand, chunk, EventType.LILYPAD)) {
			for (int i = 0; i < this.field_76833_y; ++i) {
				BlockPos at = spot(world, rand, 0);
				if (at != null) scatter(world, rand, at, Blocks.field_150392_bi.func_176223_P());
			}
		}
	}

	private BlockPos top(World world, Random rand) {
		return world.func_175672_r(this.field_180294_c.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8));
	}

	// A random height between 0 and the surface doubled (plus extra) at a random column.
	private BlockPos spot(World world, Random rand, int extra) {
		BlockPos column = this.field_180294_c.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8);
		int bound = world.func_175645_m(column).func_177956_o() * (extra > 0 ? 1 : 2) + extra;
		return bound > 0 ? column.func_177981_b(rand.nextInt(bound)) : null;
	}

	private void scatter(World world, Random rand, BlockPos at, IBlockState state) {
		for (int j = 0; j < 64; ++j) {
			BlockPos p = at.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			if (world.func_175623_d(p) && p.func_177956_o() < 255 && ((BlockBush)state.func_177230_c()).func_180671_f(world, p, state)) world.func_180501_a(p, state, 2);
		}
	}

	// A disc of the given block over the dirt and grass around a spot under water.
	private void patch(World world, Random rand, BlockPos at, IBlockState state, int radius) {
		if (world.func_180495_p(at).func_185904_a() != Material.field_151586_h) return;
		for (int x = -radius; x <= radius; ++x) {
			for (int z = -radius; z <= radius; ++z) {
				if (x * x + z * z > radius * radius) continue;
				for (int y = -2; y <= 2; ++y) {
					BlockPos p = at.func_177982_a(x, y, z);
					Block b = world.func_180495_p(p).func_177230_c();
					if (b == Blocks.field_150346_d || b == Blocks.field_150349_c) world.func_180501_a(p, state, 2);
				}
			}
		}
	}
}
