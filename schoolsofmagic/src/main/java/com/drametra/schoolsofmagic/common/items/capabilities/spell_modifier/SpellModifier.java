/*
 * Holds one spell modifier and its parameter for a scroll, and saves them as the enum name plus a
 * typed info value. On load, the modifier's own default both fills in for missing info and decides
 * which type the parameter is read back as.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier;

import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.nbt.NBTTagCompound;

public class SpellModifier implements ISpellModifier {
    private Spell.EnumSpellModifier mod;
    /**
     * Untyped here; deserializeNBT restores it using the runtime type of the modifier's
     * defaultObj.
     */
    private Object info;

    @Override
    public Spell.EnumSpellModifier getSpellModifier() {
        return mod;
    }

    @Override
    public void setSpellModifier(Spell.EnumSpellModifier mod, Object info) {
        this.mod = mod;
        this.info = info;
    }

    // Number, text and flag parameters are saved as they are; any other parameter is read back as the
    // modifier's default.
    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        if(mod != null) {
            nbt.func_74778_a("modifier", mod.name());
            if(info instanceof Integer) nbt.func_74768_a("info", (Integer)info);
            else if(info instanceof Float) nbt.func_74776_a("info", (Float)info);
            else if(info instanceof Double) nbt.func_74780_a("info", (Double)info);
            else if(info instanceof Boolean) nbt.func_74757_a("info", (Boolean)info);
            else if(info instanceof String) nbt.func_74778_a("info", (String)info);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Reset first so that a compound without a modifier clears both fields.
        mod = null;
        info = null;
        if(nbt.func_74764_b("modifier")) {
            // valueOf throws IllegalArgumentException when the saved name is not a constant of the
            // enum.
            mod = Spell.EnumSpellModifier.valueOf(nbt.func_74779_i("modifier"));
            info = mod.defaultObj;
            if(!nbt.func_74764_b("info")) return;
            // The default's type picks the getter, not the saved tag: a modifier whose default is
            // an Integer, for example, reads info with the int getter.
            if(info instanceof Integer) info = nbt.func_74762_e("info");
            else if(info instanceof Float) info = nbt.func_74760_g("info");
            else if(info instanceof Double) info = nbt.func_74769_h("info");
            else if(info instanceof Boolean) info = nbt.func_74767_n("info");
            else if(info instanceof String) info = nbt.func_74779_i("info");
        }
    }
}
