package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

// Planter box: any plant may grow on it, and magic crops skip their own soil rules above it.
public class BlockPlanter extends SOMBlock
{
	/**
	 * Hardness 1.0 with the wood material and a wood sound.
	 */
	public BlockPlanter(String name)
	{
		super(name, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
		this.func_149711_c(1.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	/**
	 * True for every state, side and plantable, so a plant's own soil check always passes on a
	 * planter.
	 */
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
	{
		return true;
	}
}
