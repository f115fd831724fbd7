/*
 * Stores a list of item stacks as an item capability and saves them as an NBT list of stack
 * compounds.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.spell_notes;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

// A research note: the items a reader may choose one of.
public class SpellNotes implements ISpellNotes {
    private List<ItemStack> options = Lists.newArrayList();

    @Override
    public SpellNotes getSpellNotes() {
        // Returns itself, so the capability object and the notes data are one instance.
        return this;
    }

    public List<ItemStack> getOptions() {
        // Live list; setOptions copies its argument instead.
        return options;
    }

    public void setOptions(List<ItemStack> options) {
        this.options = Lists.newArrayList(options);
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList list = new NBTTagList();
        for(ItemStack option : options)
            list.func_74742_a(option.func_77955_b(new NBTTagCompound()));
        nbt.func_74782_a("options", list);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        options = Lists.newArrayList();
        NBTTagList list = nbt.func_150295_c("options", 10);
        for(int i = 0; i < list.func_74745_c(); i++)
            options.add(new ItemStack(list.func_150305_b(i)));
    }
}
