/*
 * Item handler whose every slot is capped at one item, whatever stack size the item itself allows.
 */
package com.drametra.schoolsofmagic.common.containers;

import net.minecraftforge.items.ItemStackHandler;

public class ItemStackHandlerSingleSlots extends ItemStackHandler
{

	public ItemStackHandlerSingleSlots(int size)
	{
		super(size);
	}
	
	public int getSlotLimit(int slot)
	{
		return 1;
	}

}
