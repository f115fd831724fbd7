/*
 * Models a purchasable magic specialty. Each one has a prefix tier, a root name, the names of
 * prerequisite specialties, and effects that carry level requirements and XP costs. Constructing
 * one assigns it the next id and appends it to the shared registry list. buySpecialty first calls
 * canBuySpecialty on the player's mana data. If that passes, it deducts each effect's cost from
 * the matching element, school or general XP pool, then records the specialty as owned and
 * current.
 */
package com.drametra.schoolsofmagic.common.magic_specialty;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.SpecialtyRegistry;

import java.util.List;

import net.minecraft.util.IStringSerializable;

public class Specialty {

    /**
     * Shared by all instances; each constructor call takes the current value and then increments
     * it, so ids follow construction order, e.g. the first specialty built gets 0 and the second
     * gets 1.
     */
    public static int idCounter = 0;

    public final EnumSpecialtyPrefix prefix;
    public final String root;
    public final int id;
    /**
     * Names of prerequisite specialties, matched against getName() of registered specialties, e.g.
     * "base_apprentice".
     */
    public final List<String> dependencies;
    public final List<SpecialtyEffect> effects;

    public Specialty(EnumSpecialtyPrefix prefix, String root, List<String> dependencies, List<SpecialtyEffect> effects) {
        this.prefix = prefix;
        this.root = root;
        this.id = idCounter++;
        this.dependencies = dependencies;
        this.effects = effects;
        SpecialtyRegistry.SPECIALTIES.add(this);
    }

    /**
     * Returns false if this specialty is already owned or if any effect's level or cost exceeds
     * its pool; otherwise returns true only when every resolvable dependency is owned. Dependency
     * names that fromName cannot resolve are dropped and impose no requirement.
     */
    public boolean canBuySpecialty(IManaData manaData) {
        if(manaData.getSpecialties().contains(this)) return false;
        List<Specialty> depends = Lists.newArrayList();
        for(String dependant : dependencies) {
            if(SpecialtyRegistry.fromName(dependant) != null) {
                depends.add(SpecialtyRegistry.fromName(dependant));
            }
        }
        // Each effect is checked against the pool its resolved object selects: an element's level
        // and XP, a school's level and XP, or, for a plain string, the magician's overall level
        // and XP.
        for(SpecialtyEffect effect : effects) {
            if(effect.getObject() instanceof MagicElement) {
                if(effect.minLevel > manaData.getElementLevel((MagicElement) effect.getObject())) return false;
                if(effect.cost > manaData.getElementXP((MagicElement) effect.getObject())) return false;
            }
            if(effect.getObject() instanceof MagicSchool) {
                if(effect.minLevel > manaData.getSchoolLevel((MagicSchool) effect.getObject())) return false;
                if(effect.cost > manaData.getSchoolXP((MagicSchool) effect.getObject())) return false;
            }
            if(effect.getObject() instanceof String) {
                if(effect.minLevel > manaData.getLevel()) return false;
                if(effect.cost > manaData.getMagicianXP()) return false;
            }
        }
        return manaData.getSpecialties().containsAll(depends);
    }

    /**
     * Does nothing when canBuySpecialty fails, so no XP is removed for an ineligible purchase.
     */
    public void buySpecialty(IManaData manaData) {
        if(canBuySpecialty(manaData)) {
            for(SpecialtyEffect effect : effects) {
                if(effect.getObject() instanceof MagicElement) {
                    manaData.removeElementXP((MagicElement) effect.getObject(),effect.cost);
                } else if(effect.getObject() instanceof MagicSchool) {
                    manaData.removeSchoolXP((MagicSchool) effect.getObject(),effect.cost);
                } else if(effect.getObject() instanceof String) {
                    manaData.removeMagicianXP(effect.cost);
                }
            }
            // Recording ownership after paying means a second call is refused by the ownership
            // check at the top of canBuySpecialty.
            manaData.addSpecialty(this);
            manaData.setCurrentSpecialty(this);
        }
    }

    public String getName() {
        // Joins the lowercased prefix and the root, e.g. GREATER and "apprentice" give
        // "greater_apprentice", the form that dependency lists and fromName use.
        return prefix.func_176610_l()+"_"+root;
    }

    public int getId() {
        return id;
    }

    public enum EnumSpecialtyPrefix implements IStringSerializable {
        BASE, GREATER, MASTER, SUPREME;

        public String func_176610_l() {
            return this.name().toLowerCase();
        }
    }
}
