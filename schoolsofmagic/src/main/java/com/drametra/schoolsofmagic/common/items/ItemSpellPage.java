package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.items.capabilities.page.CapabilityPage;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

// A loose book page, such as the spell page that loot fills (random_spell).
public class ItemSpellPage extends PotionBase
{
    public ItemSpellPage(String name)
    {
        super(name);
        this.func_77625_d(1);
    }

    /**
     * Every page stack gets the page capability whatever NBT it was made with; the nbt argument is
     * not read here.
     */
    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        return CapabilityPage.createProvider();
    }
}
