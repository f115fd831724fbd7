package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Small desert cactus: it grows on sand as well as the usual soils and pricks whatever walks into it.
public class BlockPlantPrickly extends SOMFacingPlant
{
	public BlockPlantPrickly(String name)
	{
		super(name);
	}

	/**
	 * Matches any state of that material, whichever block it belongs to.
	 */
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_185904_a() == Material.field_151595_p || super.func_185514_i(state);
	}

	/**
	 * Runs on every collision call and deals 1 damage (half a heart) each time; this method adds
	 * no cooldown of its own.
	 */
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
	}
}
