package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.state.IBlockState;

// Carnivorous bog plant (pitcher plant and venus flytrap); it also roots in mud.
public class BlockPlantPitcher extends SOMFacingPlant
{
	public BlockPlantPitcher(String name)
	{
		super(name);
	}

	/**
	 * Mud from this mod counts as a base as well as anything the parent accepts.
	 */
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c() == BlockRegistry.block_mud || super.func_185514_i(state);
	}
}
