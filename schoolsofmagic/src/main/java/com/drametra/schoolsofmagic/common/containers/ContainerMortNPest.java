/*
 * Container behind the mortar-and-pestle GUI. It registers two small slots from the block entity's
 * item handler on one row, 46 pixels apart, then the player's 27 inventory slots and 9 hotbar
 * slots at container indices 2 to 37. Shift-click moves stacks between the two machine slots and
 * the player's slots, with the handler's slot count as the split point.
 */
package com.drametra.schoolsofmagic.common.containers;

import com.drametra.schoolsofmagic.common.containers.slots.SlotSmall;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityMortNPest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ContainerMortNPest extends Container
{
	private TileEntityMortNPest te;
	
	private IItemHandler handler;
	
	public ContainerMortNPest(IInventory playerInventory, TileEntityMortNPest te)
	{
		// The handler is fetched with a null side. Its slot count has to stay at two, because
		// shift-click treats every index below it as a machine slot.
		handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.te = te;
		
		this.func_75146_a(new SlotSmall(handler, 0, 57, 30));
		this.func_75146_a(new SlotSmall(handler, 1, 103, 30));
		
		int xPos = 8;
		int yPos = 109;
		// Inventory slots 9 to 35 come from x + y * 9 + 9, in 18-pixel steps from (8, 109). For
		// example, x=8 and y=0 gives inventory slot 17 at (152, 109).
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				func_75146_a(new Slot(playerInventory, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// The hotbar uses inventory slots 0 to 8 at y 167, a 4-pixel gap below the three inventory
		// rows.
		for (int x = 0; x < 9; ++x)
		{
			func_75146_a(new Slot(playerInventory, x, xPos + x * 18, yPos + 58));
		}
		
		
		
		
		
		
		
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{		
		// Refuses a player for whom func_175149_v is true and allows everyone else.
		if(playerIn.func_175149_v())
		{
			return false;
		}
        return true;
	}
	
	/**
	 * Clicking slot 0 or 1 merges into container slots 2 to 37 from the end backwards. Clicking a
	 * player slot merges into slots 0 and 1 in order. A failed merge returns an empty stack.
	 * Otherwise the method returns a copy of the stack from before the move.
	 */
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = (Slot) this.field_75151_b.get(fromSlot);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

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

            // Clears a slot that has been fully emptied. If some items remain, the slot is only
            // flagged as changed so the remainder is kept.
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
            // Runs the take hook only after the count has changed, passing it what is left in the
            // slot.
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
	

}
