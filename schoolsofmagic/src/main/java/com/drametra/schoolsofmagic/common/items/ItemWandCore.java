/*
 * A wand core material with metadata variants. It registers per-meta models, lists each variant in
 * the materials tab and builds a separate unlocalized name for each variant. Unlike the tree item,
 * it always adds itself to ITEMS.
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

public class ItemWandCore extends Item implements IHasModel, IWoodType {
	
	public ItemWandCore(String name) {
		// Set item attributes
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.MATERIALS_TAB);
		this.func_77627_a(true);
		ItemRegistry.ITEMS.add(this);
	}

	public void registerModels() {
		// Register models
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
	}
	
	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
        	// If getDamage() returns n, the list gets stacks of meta 0 to n-1, inserted at
        	// positions 0 to n-1 ahead of any entries already listed.
        	for (int i = 0; i < this.getDamage(); i++) {
        		items.add(i, new ItemStack(this, 1, i));
        	}
        }
    }
	
	@Override
	public String func_77667_c(ItemStack stack) {
        // Variant names are the base name plus "_" and handleMeta's result for the damage value,
        // so each meta can have its own translation key.
        return super.func_77667_c(stack) + "_" + handleMeta(stack.func_77952_i());
	}
	
}
