/*
 * Describes one entry of a specialty: a target name, a minimum level, an XP cost, an effect
 * category and a modifier value. getObject resolves the name against the element registry, then
 * the school registry, then the magic tool enum. If none match, it falls back to the raw string,
 * which Specialty treats as the magician's general pool.
 */
package com.drametra.schoolsofmagic.common.magic_specialty;

import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;

public class SpecialtyEffect{

    public final String object;
    public final int minLevel;
    public final float cost;
    public final EnumEffectType effectType;
    public final float modifier;

    public SpecialtyEffect(String object, int minLevel, float cost, EnumEffectType effectType, float modifier) {
        this.minLevel = minLevel;
        this.cost = cost;
        this.object = object;
        this.effectType = effectType;
        this.modifier = modifier;
    }

    /**
     * Lookup order settles overlaps: a name registered as both an element and a school resolves to
     * the element.
     */
    public Object getObject() {
        if(MagicElementRegistry.getElementFromName(object) != null) {
            return MagicElementRegistry.getElementFromName(object);
        } else if(MagicSchoolRegistry.getSchoolFromName(object) != null) {
            return MagicSchoolRegistry.getSchoolFromName(object);
        } else if(IManaData.EnumMagicTool.fromName(object) != null) {
            return IManaData.EnumMagicTool.fromName(object);
        } else {
            return object;
        }
    }

    public enum EnumEffectType {
        POWER, COST, DAMAGE_RESISTANCE, OTHER
    }
}
