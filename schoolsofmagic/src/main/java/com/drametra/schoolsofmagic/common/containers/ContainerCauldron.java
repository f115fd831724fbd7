/*
 * Container behind the cauldron GUI. It registers nine small slots from the block entity's item
 * handler at scattered positions across the upper panel, then the player's 27 inventory slots and
 * 9 hotbar slots. The machine slots occupy container indices 0 to 8 and the player slots occupy 9
 * to 44. Shift-click moves stacks between these two groups, using the handler's slot count as the
 * dividing index.
 */
package com.drametra.schoolsofmagic.common.containers;

import com.drametra.schoolsofmagic.common.containers.slots.SlotSmall;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ContainerCauldron extends Container
{
	private TileEntityCauldron tb;
	
	private IItemHandler handler;
	
	public ContainerCauldron(IInventory playerInventory, TileEntityCauldron tb)
	{
		// The handler comes from the capability with a null side. Shift-click treats every index
		// below its slot count as a cauldron slot, so that count has to stay at nine to match the
		// slots added below.
		handler = tb.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.tb = tb;
		
		
		// Handler slots 0 to 8 are placed individually rather than on a grid, so changing the GUI
		// texture means editing each coordinate pair here.
		this.func_75146_a(new SlotSmall(handler, 0, 77, 76));
		this.func_75146_a(new SlotSmall(handler, 1, 54, 61));
		this.func_75146_a(new SlotSmall(handler, 2, 28, 47));
		this.func_75146_a(new SlotSmall(handler, 3, 43, 23));
		this.func_75146_a(new SlotSmall(handler, 4, 71, 29));
		this.func_75146_a(new SlotSmall(handler, 5, 97, 44));
		this.func_75146_a(new SlotSmall(handler, 6, 124, 50));
		this.func_75146_a(new SlotSmall(handler, 7, 135, 26));
		this.func_75146_a(new SlotSmall(handler, 8, 110, 15));
		
		int xPos = 8;
		int yPos = 159;
		// Inventory slots 9 to 35 come from x + y * 9 + 9 on an 18-pixel grid starting at (8,
		// 159). For example, x=0 and y=2 gives inventory slot 27 at (8, 195).
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				func_75146_a(new Slot(playerInventory, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// The hotbar uses inventory slots 0 to 8 at y 217, which is 58 pixels below the first row
		// to leave a 4-pixel gap after three rows.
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
	 * A click on a cauldron slot (index below 9) tries container slots 9 to 44 from the end
	 * backwards. A click on a player slot tries slots 0 to 8 from the start. Any failed merge
	 * returns an empty stack and leaves the source slot as it was. On success the method returns a
	 * copy of the stack from before the move.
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

            // Clears the slot once the whole stack has been moved. A partial move only marks the
            // slot as changed so the remainder is saved.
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
            // Runs the take hook only after some items have left the slot, and passes it the
            // remaining stack.
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
	

}
