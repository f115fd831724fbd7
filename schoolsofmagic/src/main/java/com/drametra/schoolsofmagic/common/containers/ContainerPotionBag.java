/*
 * Container for a potion bag held by the player. Its ten SlotPotion slots are backed by the item
 * handler of the stack in the player's func_184614_ca slot, and the player's 27 inventory and 9
 * hotbar slots follow at indices 10 to 45. Both the click override and the shift-click path refuse
 * to move the stack that is the bag itself, so the bag cannot be shifted while its inventory is
 * open.
 */
package com.drametra.schoolsofmagic.common.containers;

import com.drametra.schoolsofmagic.common.containers.slots.SlotPotion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ContainerPotionBag extends Container
{
	private IItemHandler handler;
	
	public ContainerPotionBag(IInventory playerInventory, EntityPlayer player)
	{
		// The handler belongs to the held bag stack rather than to a block entity. Its slot count
		// becomes the machine/player boundary in func_82846_b, so it should equal the ten slots
		// added below.
		handler = player.func_184614_ca().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		
		int xPosHand = 44;
		int yPosHand = 36;
		int index = 0;
		// Two rows of five slots, with index running 0 to 9 row by row. For example, the last
		// slot, index 9 (x=4, y=1), sits at (116, 54).
		for (int y = 0; y < 2; ++y)
		{
			for (int x = 0; x < 5; ++x)
			{
				func_75146_a(new SlotPotion(handler, index, xPosHand + x * 18, yPosHand + y * 18));
				index++;
			}
		}
		
		int xPos = 8;
		int yPos = 129;
		// Inventory slots 9 to 35 come from x + y * 9 + 9, in 18-pixel steps from (8, 129). The
		// hotbar follows at y 187, 58 pixels below the first row.
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				func_75146_a(new Slot(playerInventory, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		for (int x = 0; x < 9; ++x)
		{
			func_75146_a(new Slot(playerInventory, x, xPos + x * 18, yPos + 58));
		}
		
	}

	@Override
	public boolean func_75145_c(EntityPlayer p)
	{
		// Always allows use, with no per-player check.
		return true;
	}
	
	// Blocks clicks on the slot holding the open bag itself
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
    {
		// Compares by reference with ==, so only the very stack object that is held counts as the
		// bag. An identical copy in another slot can still be clicked.
		if(slotId >= 0 && func_75139_a(slotId) != null && func_75139_a(slotId).func_75211_c() == player.func_184614_ca())
		{
			return ItemStack.field_190927_a;
		}
		
		return super.func_184996_a(slotId, dragType, clickTypeIn, player);
	}
    
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = (Slot) this.field_75151_b.get(fromSlot);

        // Applies the same reference check to shift-clicks, so the held bag's slot is left
        // untouched.
        if (slot != null && slot.func_75216_d() && slot.func_75211_c() != playerIn.func_184614_ca())
        {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // With ten bag slots, clicking index 3 merges into container slots 10 to 45 from the
            // end backwards, and clicking index 20 merges into bag slots 0 to 9 from the start. A
            // failed merge returns an empty stack.
            if (fromSlot < this.handler.getSlots())
            {
                if (!this.func_75135_a(current, this.handler.getSlots(), this.handler.getSlots() + 36, true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!this.func_75135_a(current, 0, this.handler.getSlots(), false))
            {
                return ItemStack.field_190927_a;
            }

            // Clears the slot when everything has moved. A partial move only flags the slot as
            // changed.
            if (current.func_190916_E() == 0)
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            if (current.func_190916_E() == previous.func_190916_E())
            {
                return null;
            }
            // Runs the take hook only after items have actually left the slot.
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
    
    

}
