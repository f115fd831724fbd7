/*
 * Holds every constructed Specialty in one list and defines the apprentice chain, where each tier
 * lists the previous tier's name as its dependency and raises both minimum level and XP cost.
 * Specialty's constructor adds itself to SPECIALTIES, so registerSpecialties fills the list just
 * by creating instances. fromName finds nothing until that has run.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.magic_specialty.Specialty;
import com.drametra.schoolsofmagic.common.magic_specialty.Specialty.EnumSpecialtyPrefix;
import com.drametra.schoolsofmagic.common.magic_specialty.SpecialtyEffect;
import com.drametra.schoolsofmagic.common.magic_specialty.SpecialtyEffect.EnumEffectType;

import java.util.List;

public class SpecialtyRegistry {

    /**
     * Appended to by the Specialty constructor, in construction order.
     */
    public static final List<Specialty> SPECIALTIES = Lists.newArrayList();

    public static Specialty BASE_APPRENTICE;
    public static Specialty GREATER_APPRENTICE;
    public static Specialty MASTER_APPRENTICE;
    public static Specialty SUPREME_APPRENTICE;

    public static Specialty BASE_SURVIVALIST;
    public static Specialty GREATER_SURVIVALIST;
    public static Specialty MASTER_SURVIVALIST;
    public static Specialty SUPREME_SURVIVALIST;

    public static Specialty POWER_HUNGRY;
    public static Specialty IMPULSIVE;

    public static void registerSpecialties() {
        // With an empty dependency list, BASE_APPRENTICE is the entry point; GREATER requires it
        // by the name "base_apprentice", and so on up to SUPREME, which needs level 9 and costs
        // 100 XP.
        BASE_APPRENTICE = new Specialty(EnumSpecialtyPrefix.BASE, "apprentice", Lists.newArrayList(), Lists.newArrayList(
                new SpecialtyEffect("xp_rate",0,25,EnumEffectType.OTHER,0.05F)
        ));
        GREATER_APPRENTICE = new Specialty(EnumSpecialtyPrefix.GREATER, "apprentice", Lists.newArrayList("base_apprentice"), Lists.newArrayList(
                new SpecialtyEffect("xp_rate",2,35,EnumEffectType.OTHER,0.08F)
        ));
        MASTER_APPRENTICE = new Specialty(EnumSpecialtyPrefix.MASTER, "apprentice", Lists.newArrayList("greater_apprentice"), Lists.newArrayList(
                new SpecialtyEffect("xp_rate",4,50,EnumEffectType.OTHER,0.12F)
        ));
        SUPREME_APPRENTICE = new Specialty(EnumSpecialtyPrefix.SUPREME, "apprentice", Lists.newArrayList("master_apprentice"), Lists.newArrayList(
                new SpecialtyEffect("xp_rate",9,100,EnumEffectType.OTHER,0.15F)
        ));
    }

    /**
     * Linear, case-insensitive search that returns the first match, or null when none matches;
     * canBuySpecialty relies on that null to skip unknown dependency names.
     */
    public static Specialty fromName(String name) {
        for (Specialty specialty : SPECIALTIES) {
            if (specialty.getName().equalsIgnoreCase(name)) {
                return specialty;
            }
        }
        return null;
    }
}
