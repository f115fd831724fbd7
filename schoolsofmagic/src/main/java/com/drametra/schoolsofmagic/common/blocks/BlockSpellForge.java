package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.handlers.GuiHandler;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Spell forge; its tile entity holds the forge slots (ContainerSpellForge).
public class BlockSpellForge extends SOMGuiBlockContainer
{
	public BlockSpellForge(String name)
	{
		super(name, Material.field_151573_f, SoundType.field_185852_e, GuiHandler.SPELL_FORGE);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntitySpellForge();
	}
}
