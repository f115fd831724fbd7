/*
 * Defines a gem block in the blocks creative tab that needs a pickaxe of harvest level 2, counts
 * as a beacon base, returns false from both state checks and renders in the translucent layer.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockGem extends SOMBlock
{		
	
	public BlockGem(String name, Material materialIn)
	{
		super(name, materialIn, CreativeTabRegistry.BLOCKS_TAB);
		setHarvestLevel("pickaxe", 2);
		this.func_149715_a(0.8F);
		this.func_149752_b(0.8F); 
		this.func_149672_a(SoundType.field_185853_f);

	}
	
	@Override
    public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
    {
        // Returns true for every position, so any gem block can serve in a beacon's base.
        return true;
    }
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.TRANSLUCENT;
    }
}
