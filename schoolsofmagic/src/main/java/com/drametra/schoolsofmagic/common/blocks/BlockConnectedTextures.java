/*
 * Defines a block whose state records, for each of its six faces, whether the touching block is
 * this same block, so a model can join adjacent copies. The flags are filled in only by
 * func_176221_a from the live world. Metadata is always 0 and decodes to the default state, so no
 * connection is saved.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockConnectedTextures extends SOMBlock 
{
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");


	public BlockConnectedTextures(String name, Material materialIn, CreativeTabs tab) 
	{
		super(name, materialIn, tab);
	}
	
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
		// Each face is true only when that neighbour is this exact block instance, so a different
		// block built from this class does not join. Example: copies above and to the east give UP
		// and EAST true and the other four false.
		if(worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == this)
		{
			state = state.func_177226_a(NORTH, true);
		}
		else
		{
			state = state.func_177226_a(NORTH, false);
		}
		if(worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == this)
		{
			state = state.func_177226_a(EAST, true);
		}
		else
		{
			state = state.func_177226_a(EAST, false);
		}
		if(worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == this)
		{
			state = state.func_177226_a(SOUTH, true);
		}
		else
		{
			state = state.func_177226_a(SOUTH, false);
		}
		if(worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == this)
		{
			state = state.func_177226_a(WEST, true);
		}
		else
		{
			state = state.func_177226_a(WEST, false);
		}
		if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this)
		{
			state = state.func_177226_a(UP, true);
		}
		else
		{
			state = state.func_177226_a(UP, false);
		}
		if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this)
		{
			state = state.func_177226_a(DOWN, true);
		}
		else
		{
			state = state.func_177226_a(DOWN, false);
		}
		return state;
    }
	
	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	public IBlockState func_176203_a(int meta)
	{
		// Every meta decodes to the default state because the connection flags are always rebuilt
		// from the neighbours.
		return this.func_176223_P();
	}
	
	/**Convert the BlockState into the correct metadata value */
	public int func_176201_c(IBlockState state)
	{
	    return 0;
	}
	
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {NORTH, EAST, WEST, SOUTH, UP, DOWN});
	}
}
