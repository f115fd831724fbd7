/*
 * Gives an EntityMagician a spell that hands the whole cast to SpellUtils.callThunderStorm. The
 * start check is a 1-in-20 roll after the base check, and the long interval scales with level.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.spells.SpellUtils;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

public class EntityAISpellSummonStorm extends EntityAIUseSpell
{

    public EntityAISpellSummonStorm(EntityMagician magician)
    {
        super(magician);
    }
    /**
     * Returns whether the Attack should begin.
     */
    public boolean func_75250_a()
    {
        return super.func_75250_a() && this.magician.func_70681_au().nextInt(20) == 0;
    }

    protected int getCastingTime()
    {
        return 20;
    }

    protected int getCastingInterval()
    {
        // Level 0 gives 900 and level 5 gives 600.
        return 600+(300-60*magician.getLevel());
    }

    protected void castSpell()
    {
        // Passes the magician's world, the magician itself and its random source.
        SpellUtils.callThunderStorm(magician.field_70170_p, magician, magician.func_70681_au());
    }

    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.SUMMON_MINIONS;
    }
}
