// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMegaPineTree extends WorldGenHugeTrees {
	private final boolean useBaseHeight;

	public WorldGenMegaPineTree(boolean notify, boolean useBaseHeightIn) {
		super(notify, 13, 15, log(BlockPlanks.EnumType.SPRUCE), leaves(BlockPlanks.EnumType.SPRUCE));
		this.useBaseHeight = useBaseHeightIn;
	}

	/**
	 * In Minecraft this flag deepens the crown over a 2 by 2 trunk; here it only adds 5 to the
	 * height.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		return growTree(worldIn, rand, position, this.field_76522_a + rand.nextInt(this.field_150538_b + 1) + (this.useBaseHeight ? 5 : 0), this.field_76520_b, this.field_76521_c, 3);
	}
}
