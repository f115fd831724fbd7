package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

// Little cluster of fungi that grows on wood (stumps, fallen logs, bridges) as well as on soil.
public class BlockPlantShrooms extends SOMFacingPlant
{
	public BlockPlantShrooms(String name)
	{
		super(name);
	}

	/**
	 * The test is by material, so every block of that material counts, not one particular block.
	 */
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_185904_a() == Material.field_151575_d || super.func_185514_i(state);
	}
}
