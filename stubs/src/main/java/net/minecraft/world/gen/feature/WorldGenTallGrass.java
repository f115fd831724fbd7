// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator {
	private final IBlockState tallGrassState;

	public WorldGenTallGrass(BlockTallGrass.EnumType p_i45629_1_) { this.tallGrassState = Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, p_i45629_1_); }

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		for (IBlockState s = worldIn.func_180495_p(position); (s.func_177230_c().isAir(s, worldIn, position) || s.func_177230_c().isLeaves(s, worldIn, position)) && position.func_177956_o() > 0; s = worldIn.func_180495_p(position)) position = position.func_177977_b();
		for (int i = 0; i < 128; ++i) {
			BlockPos p = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			if (worldIn.func_175623_d(p) && Blocks.field_150329_H.func_180671_f(worldIn, p, this.tallGrassState)) worldIn.func_180501_a(p, this.tallGrassState, 2);
		}
		return true;
	}
}
