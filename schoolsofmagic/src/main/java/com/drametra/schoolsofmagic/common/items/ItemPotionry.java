/*
 * A material item that sets its names and the materials creative tab, then adds itself to
 * ItemRegistry.ITEMS for later registration; only the thunderbird feather instance always shows
 * the enchantment glint.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPotionry extends Item implements IHasModel
{

    public ItemPotionry(String name)
    {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.MATERIALS_TAB);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // This compares by identity, so the glint is forced only for the exact instance stored in
        // ItemRegistry.feather_thunderbird, while every other instance keeps the default from
        // Item.
        if (this == ItemRegistry.feather_thunderbird)
        {
            return true;
        }
        return super.func_77636_d(stack);
    }
}
