// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenShrub extends WorldGenTrees {
	public WorldGenShrub(IBlockState wood, IBlockState leaf) {
		super(false, 1, wood, leaf, false);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		return growTree(worldIn, rand, position, 1, this.metaWood, this.metaLeaves, 2);
	}
}
