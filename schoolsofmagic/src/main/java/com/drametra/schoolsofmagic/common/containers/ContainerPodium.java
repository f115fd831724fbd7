package com.drametra.schoolsofmagic.common.containers;

import com.drametra.schoolsofmagic.common.containers.slots.SlotSmall;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

// Behind every podium screen: the podium's book slot (0) and spell-note slot (6) as slots 0 and 1,
// then the player's 36 slots from index 2.
public class ContainerPodium extends Container
{
	public ContainerPodium(IInventory playerInventory, TileEntityPodium te)
	{
		IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

		// Podium handler slots 0 and 6 become container slots 0 and 1. The shift-click ranges rely
		// on this order.
		this.func_75146_a(new SlotSmall(handler, 0, 20, 174));
		this.func_75146_a(new SlotSmall(handler, 6, 20, 214));

		int xPos = 48;
		int yPos = 174;
		// Main inventory: player slots 9 to 35 in three rows, 18 pixels apart.
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				// For example, x = 2 and y = 1 give player slot 20 at (84, 192).
				func_75146_a(new Slot(playerInventory, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		for (int x = 0; x < 9; ++x)
		{
			// The hotbar (player slots 0 to 8) sits 58 pixels below the first row. That leaves a
			// 4-pixel gap after the third row, which ends at 228.
			func_75146_a(new Slot(playerInventory, x, xPos + x * 18, yPos + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		// Spectators cannot use the podium.
		return !playerIn.func_175149_v();
	}

	// Shift-click: the podium's stacks go to the player's slots, the player's stacks to the podium's.
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
		Slot slot = this.field_75151_b.get(fromSlot);
		ItemStack current = slot.func_75211_c();
		// Podium stacks merge into container slots 2 to 37, filling from the end; player stacks
		// merge into slots 0 and 1. fromSlot is not range-checked.
		if (!current.func_190926_b() && this.func_75135_a(current, fromSlot < 2 ? 2 : 0, fromSlot < 2 ? 38 : 2, fromSlot < 2))
		{
			// The merge shrinks current in place. An emptied slot is set to the empty stack;
			// otherwise the stack is written back so the change is recorded.
			slot.func_75215_d(current.func_190926_b() ? ItemStack.field_190927_a : current);
		}
		// Returning the empty stack ends the shift-click after a single merge attempt.
		return ItemStack.field_190927_a;
	}
}
