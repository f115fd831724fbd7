/*
 * An item-handler slot with no changes of its own; ContainerPodium uses it for the podium's slots.
 */
package com.drametra.schoolsofmagic.common.containers.slots;

import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotSmall extends SlotItemHandler
{

	public SlotSmall(IItemHandler handler, int index, int xPosition, int yPosition)
	{
		super(handler, index, xPosition, yPosition);
	}

}
