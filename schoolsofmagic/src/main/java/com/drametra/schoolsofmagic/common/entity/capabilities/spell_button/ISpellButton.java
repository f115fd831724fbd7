/*
 * Contract for a stored pressed flag that can be read, set, and saved to or restored from NBT.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.spell_button;

import net.minecraft.nbt.NBTTagCompound;

public interface ISpellButton {
    boolean isPressed();

    void setPressed(boolean pressed);

    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
