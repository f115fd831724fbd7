/*
 * A flat plant that rests only on a still water source or on ice. It has a thin outline and
 * reports Forge's water plant type.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

// Plant that floats on still water (or ice) like a lily pad.
public class BlockPlantWaterplant extends SOMPlant
{
	/**
	 * A height of 0.09375 of a block is 1.5/16, so the pad is one and a half pixels thick.
	 */
	protected static final AxisAlignedBB WATERPLANT_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.09375D, 1.0D);

	public BlockPlantWaterplant(String name)
	{
		super(name);
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// Because && binds tighter than ||, this reads as (water at level 0) or ice. Level 0 is
		// the source block, so flowing water is refused, and the level is read only when the
		// material is water.
		return state.func_185904_a() == Material.field_151586_h && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0 || state.func_185904_a() == Material.field_151588_w;
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		// Positions at y 0, or at y 256 and above, are refused before anything below them is
		// examined.
		return pos.func_177956_o() > 0 && pos.func_177956_o() < 256 && this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		// Reporting the water type lets Forge's soil checks treat this block as a water plant.
		return EnumPlantType.Water;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return WATERPLANT_AABB;
	}
}
