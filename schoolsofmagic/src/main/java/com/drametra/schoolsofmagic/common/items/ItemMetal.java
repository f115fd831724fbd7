/*
 * Material item with subtypes: each instance adds itself to ItemRegistry.ITEMS when built and
 * lists one creative-tab stack per value from 0 up to getDamage() minus one. Each stack is named
 * by appending "_" and handleMeta of its value to the base name. Models go through the proxy's
 * per-meta renderer.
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

public class ItemMetal extends Item implements IHasModel, IMetalType {

    public ItemMetal(String name) {
        super();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.MATERIALS_TAB);
        this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            for (int i = 0; i < getDamage(); i++) {
                // Inserting at index i places these stacks, in value order, ahead of any entries
                // already in items.
                items.add(i, new ItemStack(this, 1, i));
            }
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + this.handleMeta(stack.func_77952_i());
    }
}
