package com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier;

import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.nbt.NBTTagCompound;

// The spell modifier a scroll carries, with the parameter it applies to a spell.
public interface ISpellModifier {
    Spell.EnumSpellModifier getSpellModifier();

    /**
     * Info is saved only if it is an Integer, Float, Double, Boolean or String.
     */
    void setSpellModifier(Spell.EnumSpellModifier mod, Object info);

    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
