/*
 * Defines a plant item with numbered variants that adds itself to ItemRegistry.ITEMS when built
 * and appears in the plants tab. It lists one stack per number from 0 up to getDamage() minus one
 * and names each stack by its number through handleMeta.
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

public class ItemMagicPlant extends Item implements IHasModel, IMagicType {

    public ItemMagicPlant(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if(this.func_194125_a(tab))
        {
            for(int i = 0; i < this.getDamage(); ++i) {
                // Each pass inserts at position i, so the plants land at the front in number
                // order, with no capability setup as the books get.
                items.add(i, new ItemStack(this, 1, i));
            }
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + this.handleMeta(stack.func_77952_i());
    }
}
