/*
 * Curse shot that applies weakness. The parent handles aiming, timing, and skipping targets that
 * are already weak.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;

// Lasts 40 ticks longer per level.
public class EntityAISpellWeaknessShot extends EntityAISpellCurseShot
{

    public EntityAISpellWeaknessShot(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    protected Potion getPotion()
    {
        return MobEffects.field_76437_t;
    }

    @Override
    protected int getDuration()
    {
        // For example, level 3 gives 200 + 120 = 320 ticks.
        return 200 + 40 * magician.getLevel();
    }

}
