/*
 * Defines a small, non-full glass block whose right-click opens the crystal ball screen for the
 * clicking player through the mod's proxy.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCrystalBall extends SOMBlock{

	/**
	 * Centred box from 0.25 to 0.75 on x and z and from 0 to 0.6875 high, which is 11 of 16
	 * pixels.
	 */
	protected static final AxisAlignedBB CRYSTAL_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.6875D, 0.75D);
	
	public BlockCrystalBall() 
	{
		super("divination_crystal", Material.field_151592_s, CreativeTabRegistry.BLOCKS_TAB);
	}

	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		// Runs on both sides and returns true, so the click counts as handled and the held item is
		// not used on the block.
		SchoolsOfMagic.proxy.openCrystalBall(playerIn);// open the crystal ball gui
		return true;
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return CRYSTAL_AABB;
    }
	
	/**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    public boolean func_149662_c(IBlockState state)
    {
        // Not opaque and not a full cube, so faces of neighbouring blocks behind the smaller model
        // are not culled.
        return false;
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }
}
