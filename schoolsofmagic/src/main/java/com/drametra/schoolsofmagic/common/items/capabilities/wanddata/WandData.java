/*
 * Holds a wand's spell, its slot-limit settings and its core, handle and gem choices, and saves
 * them to NBT. Part choices are stored as enum names. The spell is stored as a registry index plus
 * its own data, so loading depends on SpellRegistry.SPELLS keeping the same order.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.wanddata;

import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.nbt.NBTTagCompound;

public class WandData implements IWandData {
    private Spell spell;
    /**
     * Set by the boolean overload of setLimitedSlots, while slots is set by the int overload;
     * IWandData has a getter for neither, so both are only saved and loaded.
     */
    private boolean limited;
    private int slots;
    private EnumCoreType coreType;
    private EnumHandleType handleType;
    private EnumGemType gemType;

    @Override
    public Spell getSpell() {
        return spell;
    }

    @Override
    public void setSpell(Spell spell) {
        this.spell = spell;
    }

    @Override
    public void setLimitedSlots(boolean limited) {
        this.limited = limited;
    }

    @Override
    public void setLimitedSlots(int slots) {
        this.slots = slots;
    }

    @Override
    public EnumCoreType getCoreType() {
        return coreType;
    }

    @Override
    public void setCoreType(EnumCoreType type) {
        this.coreType = type;
    }

    @Override
    public EnumHandleType getHandleType() {
        return handleType;
    }

    @Override
    public void setHandleType(EnumHandleType type) {
        this.handleType = type;
    }

    @Override
    public EnumGemType getGemType() {
        return gemType;
    }

    @Override
    public void setGemType(EnumGemType type) {
        this.gemType = type;
    }

    // The spell is saved as the index of its kind in SpellRegistry.SPELLS plus its own data, and read
    // back as a copy of that registered spell.
    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("limited", limited);
        nbt.func_74768_a("slots", slots);
        if(coreType != null) nbt.func_74778_a("core", coreType.name());
        if(handleType != null) nbt.func_74778_a("handle", handleType.name());
        if(gemType != null) nbt.func_74778_a("gem", gemType.name());
        if(spell != null) {
            for(int i = 0; i < SpellRegistry.SPELLS.size(); i++) {
                // The class must match exactly, so a subclass of a registered spell finds no
                // index; in that case neither key is written and the spell loads as null.
                if(SpellRegistry.SPELLS.get(i).getClass() == spell.getClass()) {
                    nbt.func_74768_a("spellIndex", i);
                    nbt.func_74782_a("spell", spell.serializeNBT());
                    break;
                }
            }
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        limited = nbt.func_74767_n("limited");
        slots = nbt.func_74762_e("slots");
        // valueOf throws IllegalArgumentException for a saved name that is not a constant.
        coreType = nbt.func_74764_b("core") ? EnumCoreType.valueOf(nbt.func_74779_i("core")) : null;
        handleType = nbt.func_74764_b("handle") ? EnumHandleType.valueOf(nbt.func_74779_i("handle")) : null;
        gemType = nbt.func_74764_b("gem") ? EnumGemType.valueOf(nbt.func_74779_i("gem")) : null;
        spell = null;
        // Only the upper bound is checked; with 5 registered spells, for example, a saved index of
        // 7 leaves spell null.
        if(nbt.func_74764_b("spell") && nbt.func_74762_e("spellIndex") < SpellRegistry.SPELLS.size()) {
            // deserializeNBT is applied to the result of copy(), not to the registry entry itself.
            spell = SpellRegistry.SPELLS.get(nbt.func_74762_e("spellIndex")).copy();
            spell.deserializeNBT(nbt.func_74775_l("spell"));
        }
    }
}
