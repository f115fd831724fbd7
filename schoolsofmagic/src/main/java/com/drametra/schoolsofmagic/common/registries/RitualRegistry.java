/*
 * Sets up the mod's rituals: init hands one RitualPotionCrystal and then one RitualCrafting
 * instance to RitualHelper.registerRitualHelper.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.rituals.Ritual;
import com.drametra.schoolsofmagic.common.rituals.RitualHelper;
import com.drametra.schoolsofmagic.common.rituals.rituals.RitualCrafting;
import com.drametra.schoolsofmagic.common.rituals.rituals.RitualPotionCrystal;

import java.util.List;

public class RitualRegistry {
    /**
     * Public, static and not final, so other code can read, fill or replace this list; init itself
     * does not touch it.
     */
    public static List<Ritual> RITUALS = Lists.newArrayList();

    public static void init()
    {
      RitualHelper.registerRitualHelper(new RitualPotionCrystal());
      RitualHelper.registerRitualHelper(new RitualCrafting());
    }
}
