// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenSwamp extends WorldGenAbstractTree {
	public WorldGenSwamp() {
		super(false);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// No vines in this stub, unlike the game's swamp oak.
		return growTree(worldIn, rand, position, 5 + rand.nextInt(4), log(BlockPlanks.EnumType.OAK), leaves(BlockPlanks.EnumType.OAK), 3);
	}
}
