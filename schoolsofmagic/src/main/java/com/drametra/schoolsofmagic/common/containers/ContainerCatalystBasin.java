/*
 * Container behind the catalyst basin GUI. It takes the block entity's item-handler capability and
 * registers four small machine slots, two at the left edge and two at the right. The player's 27
 * inventory slots and 9 hotbar slots follow them. Shift-clicks move stacks between the machine
 * group and the player group, which works only because the machine slots come first and the player
 * slots always number 36.
 */
package com.drametra.schoolsofmagic.common.containers;

import com.drametra.schoolsofmagic.common.containers.slots.SlotSmall;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCatalystBasin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ContainerCatalystBasin extends Container
{
	private TileEntityCatalystBasin te;
	
	private IItemHandler handler;
	
	public ContainerCatalystBasin(IInventory playerInventory, TileEntityCatalystBasin te)
	{
		// The handler is fetched with a null side. Its slot count later marks the boundary between
		// machine and player slots in func_82846_b, so it has to equal the four slots registered
		// below.
		handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.te = te;
		
		this.func_75146_a(new SlotSmall(handler, 0, 8, 8));
		this.func_75146_a(new SlotSmall(handler, 1, 8, 27));
		this.func_75146_a(new SlotSmall(handler, 2, 152, 8));
		this.func_75146_a(new SlotSmall(handler, 3, 152, 27));
		
		int xPos = 8;
		int yPos = 133;
		// Container slots 4 to 30 map to inventory slots 9 to 35 through x + y * 9 + 9, on an
		// 18-pixel grid. For example, x=2 and y=1 gives inventory slot 20 at (44, 151).
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				func_75146_a(new Slot(playerInventory, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// The hotbar uses inventory slots 0 to 8 at y 191, which is 58 pixels below the first row:
		// three 18-pixel rows plus a 4-pixel gap.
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
	 * With four handler slots, clicking slot 2 merges into container slots 4 to 39 searching
	 * backwards, and clicking slot 10 merges into slots 0 to 3 searching forwards. Returns a copy
	 * of the stack as it was before the move, or an empty stack when the merge fails or the slot
	 * is empty.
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

            // A fully merged stack is left with count 0, so the slot is cleared. Otherwise the
            // slot is flagged as changed so the remainder is kept.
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
            // Runs the slot's take hook with whatever is left, but only after the count has
            // actually changed.
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
	

}
