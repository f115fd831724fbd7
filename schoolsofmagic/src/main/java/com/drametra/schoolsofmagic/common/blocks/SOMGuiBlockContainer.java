/*
 * Gives work stations one shared open-and-break behaviour. The constructor fixes the blocks tab
 * and keeps the GUI id, and activation passes that id and the clicked position to openGui.
 * Breaking spills the tile entity's stacks before handing on to the superclass.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

// Work station whose tile entity holds its items in an item handler: right-clicking opens the GUI with
// the given id, and breaking it drops every slot.
public abstract class SOMGuiBlockContainer extends SOMBlockContainer
{
	private final int guiId;

	public SOMGuiBlockContainer(String name, Material materialIn, SoundType sound, int guiId)
	{
		super(name, materialIn, CreativeTabRegistry.BLOCKS_TAB, sound);
		this.guiId = guiId;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The GUI opens only when field_72995_K is false, yet true is returned either way, so the
		// click counts as handled on both sides.
		if (!worldIn.field_72995_K)
			playerIn.openGui(SchoolsOfMagic.instance, this.guiId, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntity te = worldIn.func_175625_s(pos);
		// A missing tile entity, or one without the item handler capability, spills nothing.
		if (te != null && te.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null))
		{
			IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
			for (int slot = 0; slot < handler.getSlots(); slot++)
				InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), handler.getStackInSlot(slot));
		}
		// Called last, so the stacks are read while the tile entity fetched above is still in
		// place.
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
}
