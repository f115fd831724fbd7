/*
 * A mushroom cap plant that ages from 0 to 3 on random ticks. It can stay only where the block
 * below is a mushroom stalk, one of two extra materials, or soil the parent accepts. The age is
 * the whole block state, so the metadata is simply the age.
 */
package com.drametra.schoolsofmagic.common.blocks;

import java.util.Random;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Mushroom cap.
public class BlockMushroom extends SOMPlant
{
	/**
	 * Four growth stages, 0 to 3, which fit in the low two metadata bits.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);

	public BlockMushroom(String name)
	{
		super(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)));
		this.func_149675_a(true);
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// The stalk block and two more materials are added to the soils the parent already
		// accepts.
		return state.func_177230_c() == BlockRegistry.mushroom_stalk || state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b || super.func_185514_i(state);
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// The parent tick may already have removed a cap that cannot stay, so the block at pos is
		// read again before aging. Each tick has a 1-in-4 chance of one step, so going from 0 to 3
		// takes 12 random ticks on average; flag 2 sends the change to clients.
		super.func_180650_b(worldIn, pos, state, rand);
		int age = state.func_177229_b(AGE).intValue();
		if (worldIn.func_180495_p(pos).func_177230_c() == this && age < 3 && rand.nextInt(4) == 0)
			worldIn.func_180501_a(pos, state.func_177226_a(AGE, Integer.valueOf(age + 1)), 2);
	}

	@Override
	public Block.EnumOffsetType func_176218_Q()
	{
		return Block.EnumOffsetType.NONE;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Masking with 3 keeps any metadata within the age range: 5 gives age 1.
		return this.func_176223_P().func_177226_a(AGE, Integer.valueOf(meta & 3));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(AGE).intValue();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {AGE});
	}
}
