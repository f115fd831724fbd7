// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenCanopyTree extends WorldGenAbstractTree {
	public WorldGenCanopyTree(boolean notify) {
		super(notify);
	}

	/**
	 * Minecraft's dark oak grows a 2 by 2 trunk; this one grows a single trunk.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		return growTree(worldIn, rand, position, 6 + rand.nextInt(3), log(BlockPlanks.EnumType.DARK_OAK), leaves(BlockPlanks.EnumType.DARK_OAK), 3);
	}
}
