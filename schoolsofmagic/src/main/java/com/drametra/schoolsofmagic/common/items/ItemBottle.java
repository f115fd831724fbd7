/*
 * Metadata-based bottle item that names each subtype by appending the result of handleMeta to its
 * translation key. When used up in crafting it leaves an empty bottle. The creative tab lists one
 * stack for each metadata value from 0 up to the count returned by getDamage().
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemBottle extends Item implements IHasModel, IBottleType{

	public ItemBottle(String name) {
		super();
		this.func_77655_b(name);
        this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.MATERIALS_TAB);
		// Marks the item as having subtypes, so stacks with different metadata are kept apart.
		this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
	}
	
	@Override
    public boolean hasContainerItem(ItemStack stack)
    {
        // Always true, so crafting with any bottle always leaves a container behind.
        return true;
    }
	
	@Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // The remainder is always the bottle_empty item, whichever bottle was used.
        return new ItemStack(ItemRegistry.bottle_empty);
    }

	@Override
	public void registerModels() {
		// Registers a model per metadata value through the proxy, matching the subtypes listed in
		// the tab.
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);	
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
        	// If getDamage() returns 0 or less, no stacks are added.
        	for(int i = 0; i < this.getDamage(); i++ ) {
                // Inserting at index i instead of appending puts these stacks ahead of anything
                // already in the list, in metadata order.
                items.add(i, new ItemStack(this, 1, i));
        	}
        }
    }
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// The suffix makes each metadata value its own translation key, such as the base key plus
		// "_" plus whatever handleMeta returns for that value.
		return super.func_77667_c(stack) + "_" + handleMeta(stack.func_77952_i());
	}
}
