/*
 * Passes GuiHandler.CATALYST_BASIN to SOMGuiBlockContainer as its screen id. Each placed basin
 * gets a fresh TileEntityCatalystBasin, and GuiCatalystBasin shows that tile entity's inventory.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.handlers.GuiHandler;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCatalystBasin;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Catalyst basin; its tile entity holds the basin slots (ContainerCatalystBasin).
public class BlockCatalystBasin extends SOMGuiBlockContainer
{
	public BlockCatalystBasin(String name)
	{
		super(name, Material.field_151576_e, SoundType.field_185851_d, GuiHandler.CATALYST_BASIN);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityCatalystBasin();
	}
}
