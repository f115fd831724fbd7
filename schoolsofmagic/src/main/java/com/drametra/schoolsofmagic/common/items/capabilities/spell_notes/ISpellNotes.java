/*
 * Capability view of research-note data: returns the SpellNotes object and saves or loads it.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.spell_notes;

import net.minecraft.nbt.NBTTagCompound;

public interface ISpellNotes {
    SpellNotes getSpellNotes();

    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
