/*
 * Places a mortar-and-pestle block whose container and screen behaviour come from the parent
 * class, which receives the GUI id for this screen and a stone-like material and sound.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.handlers.GuiHandler;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityMortNPest;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Mortar and pestle; its tile entity holds the grinding slots (ContainerMortNPest).
public class BlockMortNPest extends SOMGuiBlockContainer
{
	public BlockMortNPest(String name)
	{
		super(name, Material.field_151576_e, SoundType.field_185851_d, GuiHandler.MORTNPEST);
	}

	/**
	 * Returns a new instance on every call, so each placed mortar keeps its own slots.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityMortNPest();
	}
}
