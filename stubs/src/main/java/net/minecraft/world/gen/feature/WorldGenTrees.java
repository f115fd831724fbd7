// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenAbstractTree {
	private final int minTreeHeight;
	protected final IBlockState metaWood;
	protected final IBlockState metaLeaves;

	public WorldGenTrees(boolean notify) {
		this(notify, 4, log(BlockPlanks.EnumType.OAK), leaves(BlockPlanks.EnumType.OAK), false);
	}

	/**
	 * growVines is ignored here; in vanilla, true adds vines and cocoa pods to the tree.
	 */
	public WorldGenTrees(boolean notify, int minTreeHeightIn, IBlockState woodMeta, IBlockState leavesMeta, boolean growVines) {
		super(notify);
		this.minTreeHeight = minTreeHeightIn;
		this.metaWood = woodMeta;
		this.metaLeaves = leavesMeta;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		return growTree(worldIn, rand, position, this.minTreeHeight + rand.nextInt(3), this.metaWood, this.metaLeaves, 2);
	}
}
