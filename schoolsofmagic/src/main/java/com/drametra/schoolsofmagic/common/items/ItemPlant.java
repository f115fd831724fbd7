/*
 * Plant item with subtypes that adds itself to ItemRegistry.ITEMS on construction and names each
 * stack by base name, "_" and handleMeta of its value. Its creative list leaves out value 0 and
 * starts at value 1. Models go through the proxy's per-meta renderer.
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

public class ItemPlant extends Item implements IHasModel, IPlantType
{
    public ItemPlant(String name)
    {
        super();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if(func_194125_a(tab))
        {
            // metadata 0 is skipped in the creative tab
            for(int i = 0; i < getDamage() - 1; i++)
            {
                // The stack's value runs one ahead of the loop counter. If getDamage() returned 4,
                // the loop would run for i = 0, 1, 2 and insert values 1, 2 and 3 at list
                // positions 0, 1 and 2.
                items.add(i, new ItemStack(this, 1, i + 1));
            }
        }
    }



    @Override
    public String func_77667_c(ItemStack stack)
    {
        return super.func_77667_c(stack) + "_" + this.handleMeta(stack.func_77952_i());
    }
}
