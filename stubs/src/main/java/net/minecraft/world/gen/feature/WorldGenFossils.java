// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenFossils extends WorldGenerator {
	// A buried skeleton of bone blocks: a spine running east 5 to 9 blocks with ribs every other
	// block, 8 to 15 blocks under the position.
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// The game places fossil structure templates rather than this fixed bone pattern.
		IBlockState bone = Blocks.field_189880_di.func_176223_P();
		BlockPos start = position.func_177979_c(8 + rand.nextInt(8));
		if (start.func_177956_o() < 2) return false;
		int length = 5 + rand.nextInt(5);
		for (int i = 0; i < length; ++i) {
			BlockPos p = start.func_177965_g(i);
			worldIn.func_180501_a(p, bone, 4);
			if (i % 2 == 1) {
				for (int r = 1; r <= 2; ++r) {
					worldIn.func_180501_a(p.func_177964_d(r).func_177979_c(r - 1), bone, 4);
					worldIn.func_180501_a(p.func_177970_e(r).func_177979_c(r - 1), bone, 4);
				}
			}
		}
		return true;
	}
}
