/*
 * An item-handler slot that takes only vanilla or mod splash and lingering potions.
 */
package com.drametra.schoolsofmagic.common.containers.slots;

import com.drametra.schoolsofmagic.common.items.ItemPotionLingering;
import com.drametra.schoolsofmagic.common.items.ItemPotionSplash;

import net.minecraft.item.Item;
import net.minecraft.item.ItemLingeringPotion;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

// Potion bag slot: takes only the throwable potions the bag can throw.
public class SlotPotion extends SlotItemHandler
{

	public SlotPotion(IItemHandler handler, int index, int xPosition, int yPosition)
	{
		super(handler, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		// Both checks must pass: a potion the handler itself refuses is still kept out.
		return (item instanceof ItemSplashPotion || item instanceof ItemLingeringPotion || item instanceof ItemPotionSplash || item instanceof ItemPotionLingering) && super.func_75214_a(stack);
	}

}
