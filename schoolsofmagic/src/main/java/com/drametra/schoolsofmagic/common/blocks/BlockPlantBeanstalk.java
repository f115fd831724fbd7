/*
 * A plant segment that stands on another segment or on whatever the parent accepts. It fills a
 * whole block and gets none of the random position offset plants can have.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// Segment of a magic beanstalk.
public class BlockPlantBeanstalk extends SOMFacingPlant
{
	public BlockPlantBeanstalk(String name)
	{
		super(name);
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// Accepting this same block below is what lets segments stack into a column.
		return state.func_177230_c() == this || super.func_185514_i(state);
	}

	/**
	 * Looks only at the block directly below; the state-taking override that follows delegates
	 * here.
	 */
	public boolean canBlockStay(World worldIn, BlockPos pos)
	{
		return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		return this.canBlockStay(worldIn, pos);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// A full-cube outline instead of the parent's box.
		return Block.field_185505_j;
	}

	@Override
	public Block.EnumOffsetType func_176218_Q()
	{
		return Block.EnumOffsetType.NONE;
	}
}
