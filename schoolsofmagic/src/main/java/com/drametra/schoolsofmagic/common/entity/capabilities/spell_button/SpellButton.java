/*
 * Holds a single boolean pressed flag; the setter and NBT restore both overwrite it, and
 * serializing writes it under one key.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.spell_button;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Records whether an entity's spell ring key is pressed.
 */
public class SpellButton implements ISpellButton, INBTSerializable<NBTTagCompound> {

    /**
     * Starts false, so a newly attached instance reports the key as released until it is set or
     * restored.
     */
    private boolean isPressed = false;

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("isPressed", isPressed);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        isPressed = nbt.func_74767_n("isPressed");
    }

    @Override
    public boolean isPressed() {
        return isPressed;
    }

    @Override
    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }
}
