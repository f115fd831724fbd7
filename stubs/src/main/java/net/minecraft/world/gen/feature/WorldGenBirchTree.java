// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenBirchTree extends WorldGenAbstractTree {
	private final boolean useExtraRandomHeight;

	public WorldGenBirchTree(boolean notify, boolean useExtraRandomHeightIn) {
		super(notify);
		this.useExtraRandomHeight = useExtraRandomHeightIn;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		return growTree(worldIn, rand, position, 5 + rand.nextInt(3) + (this.useExtraRandomHeight ? rand.nextInt(7) : 0), log(BlockPlanks.EnumType.BIRCH), leaves(BlockPlanks.EnumType.BIRCH), 2);
	}
}
