package com.drametra.schoolsofmagic.common.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

// A tile entity with a fixed number of item slots, exposed as its item handler, saved under
// "ItemStackHandler" and sent to clients whole.
public abstract class TileEntityInventory extends TileEntitySynced {

	public ItemStackHandler handler;

	public TileEntityInventory(int slots) {
		// Every slot change marks the owning tile entity through func_70296_d.
		handler = new ItemStackHandler(slots) {
			@Override
			protected void onContentsChanged(int slot) {
				TileEntityInventory.this.func_70296_d();
			}
		};
	}

	// Saves the change and sends the new state to the clients watching this block.
	public void sendUpdates() {
		func_70296_d();
		if(field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			// The old and new state are the same, so the block is unchanged while clients are
			// updated.
			field_145850_b.func_184138_a(field_174879_c, state, state, 3);
		}
	}

	// Puts a product into the slot as far as it fits there; the rest pops out on top of the block.
	protected void giveOrDrop(int slot, ItemStack stack) {
		// insertItem returns what did not fit, and an empty remainder drops nothing.
		drop(handler.insertItem(slot, stack, false));
	}

	protected void drop(ItemStack stack) {
		// Drops only a non-empty stack and only once the world is set. The spot is the block's
		// corner, one block up.
		if(!stack.func_190926_b() && field_145850_b != null)
			InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), stack);
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// The same handler is returned for every side. facing is ignored.
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T)handler;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
		return super.func_189515_b(nbt);
	}
}
