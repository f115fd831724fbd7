/*
 * Declares a player's saved magic progression: overall XP and level, mana, per-activity XP, rate
 * and bonus modifiers, per-element and per-school XP, the spell list and specialties. The add and
 * remove pairs let callers change XP by amounts while the implementation handles scaling and
 * limits. In ManaData, adds are scaled by the XP bonus rate and removes are floored at zero.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.mana_data;

import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.magic_specialty.Specialty;
import com.drametra.schoolsofmagic.common.spells.Spell;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

// A player's magic progression: mana, XP and levels, bonuses, spells and specialties.
public interface IManaData extends INBTSerializable<NBTTagCompound> {

    /**
     * In ManaData this is derived from magician XP plus the level bonus rather than stored.
     */
    int getLevel();
    void setLevelBonus(int bonus);

    float getMagicianXP();
    void setMagicianXP(float xp);
    void addMagicianXP(float xp);
    void removeMagicianXP(float xp);

    float getMana();
    void setMana(float mana);
    void addMana(float mana);
    void setDeadMana(float deadMana);

    void setSpellXP(float xp);
    void addSpellXP(float xp);
    void setPotionXP(float xp);
    void addPotionXP(float xp);
    void setRitualXP(float xp);
    void addRitualXP(float xp);

    void setManaDiscountRate(float rate);
    void setXPBonusRate(float rate);
    void setMaxManaBonus(float bonus);

    /**
     * Per-element and per-school values are looked up by the element's or school's id.
     */
    int getElementLevel(MagicElement element);
    float getElementXP(MagicElement element);
    void addElementXP(MagicElement element, float xp);
    void removeElementXP(MagicElement element, float xp);
    void setElementXPs(float[] xps);

    int getSchoolLevel(MagicSchool school);
    float getSchoolXP(MagicSchool school);
    void addSchoolXP(MagicSchool school, float xp);
    void removeSchoolXP(MagicSchool school, float xp);
    void setSchoolXPs(float[] xps);

    @Nullable
    Spell getCurrentSpell();
    void setCurrentSpell(@Nullable Spell spell);
    List<Spell> getSpells();

    List<Specialty> getSpecialties();
    void addSpecialty(Specialty specialty);
    void setCurrentSpecialty(Specialty specialty);

    // The kinds of magic tool a specialty effect can name.
    enum EnumMagicTool {
        WAND, STAFF, SPELLBOOK;

        @Nullable
        public static EnumMagicTool fromName(String name) {
            for (EnumMagicTool tool : values()) {
                // Matches the constant name ignoring case, so "staff" and "STAFF" both give STAFF.
                // An unknown or null name gives null.
                if (tool.name().equalsIgnoreCase(name)) return tool;
            }
            return null;
        }
    }
}
