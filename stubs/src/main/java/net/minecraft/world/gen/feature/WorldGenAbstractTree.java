// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean notify) { super(notify); }

	protected static IBlockState log(BlockPlanks.EnumType type) {
		return type.ordinal() < 4 ? Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, type) : Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, type);
	}
	protected static IBlockState leaves(BlockPlanks.EnumType type) {
		return (type.ordinal() < 4 ? Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, type) : Blocks.field_150361_u.func_176223_P().func_177226_a(BlockNewLeaf.field_176240_P, type)).func_177226_a(BlockLeaves.field_176236_b, false);
	}

	protected boolean func_150523_a(Block blockType) {
		Material m = blockType.func_176223_P().func_185904_a();
		return m == Material.field_151579_a || m == Material.field_151584_j || blockType == Blocks.field_150349_c || blockType == Blocks.field_150346_d || blockType == Blocks.field_150364_r || blockType == Blocks.field_150363_s || blockType == Blocks.field_150345_g || blockType == Blocks.field_150395_bd;
	}

	public void func_180711_a(World worldIn, Random random, BlockPos pos) {}

	protected void func_175921_a(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos).func_177230_c() != Blocks.field_150346_d) this.func_175903_a(worldIn, pos, Blocks.field_150346_d.func_176223_P());
	}

	public boolean isReplaceable(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().isAir(state, world, pos) || state.func_177230_c().isLeaves(state, world, pos) || state.func_177230_c().isWood(world, pos) || func_150523_a(state.func_177230_c());
	}

	// The plain tree all the vanilla kinds here are built from: a trunk of the given height on soil
	// that bears a sapling, under a round crown of the given radius.
	protected boolean growTree(World world, Random rand, BlockPos pos, int height, IBlockState log, IBlockState leaves, int radius) {
		if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 2 > 255) return false;
		BlockPos down = pos.func_177977_b();
		IBlockState soil = world.func_180495_p(down);
		if (!soil.func_177230_c().canSustainPlant(soil, world, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g)) return false;
		for (int y = 0; y <= height; ++y) if (!isReplaceable(world, pos.func_177981_b(y))) return false;
		soil.func_177230_c().onPlantGrow(soil, world, down, pos);
		// Unlike Minecraft's many tree shapes, every kind here gets this one crown of four layers,
		// from height-2 to height+1. The lower two layers use the given radius and the upper two
		// use one less, so radius 2 gives 5 by 5 below and 3 by 3 above. Corners are always
		// dropped on the top layer and dropped at random on the others, and leaves go only into
		// air or leaves.
		for (int dy = -2; dy <= 1; ++dy) {
			int r = dy < 0 ? radius : Math.max(0, radius - 1);
			for (int dx = -r; dx <= r; ++dx) {
				for (int dz = -r; dz <= r; ++dz) {
					if (r > 0 && Math.abs(dx) == r && Math.abs(dz) == r && (dy > 0 || rand.nextBoolean())) continue;
					BlockPos p = pos.func_177982_a(dx, height + dy, dz);
					IBlockState there = world.func_180495_p(p);
					if (there.func_177230_c().isAir(there, world, p) || there.func_177230_c().isLeaves(there, world, p)) this.func_175903_a(world, p, leaves);
				}
			}
		}
		for (int y = 0; y < height; ++y) this.func_175903_a(world, pos.func_177981_b(y), log);
		return true;
	}
}
