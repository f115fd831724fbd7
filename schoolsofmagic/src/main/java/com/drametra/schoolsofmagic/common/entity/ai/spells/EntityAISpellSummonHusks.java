/*
 * Gives an EntityMagician a spell that summons three husks near it. Each husk gets the magician's
 * attack target, is made loyal to the magician's persistent ID through CapabilityCreatureBehavior,
 * and is marked summoned with its own despawn countdown. Unlike the level-scaled spells, its
 * timing is fixed.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;

import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellSummonHusks extends EntityAIUseSpell
{
    public EntityAISpellSummonHusks(EntityMagician magician)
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
        // The casting time of 60 and the interval of 500 below do not depend on the magician's
        // level.
        return 60;
    }

    protected int getCastingInterval()
    {
        return 500;
    }

    protected void castSpell()
    {
        if (!this.hasAirCellAbove())
            return;
        // Each of the three husks rolls its own air cell in the 5 by 5 layer above the magician.
        for (int i = 0; i < 3; ++i)
        {
            BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            // Rerolls until an air cell is found; at least one of the 25 candidate cells is air here.
            while(!magician.func_130014_f_().func_175623_d(blockpos))
            {
                blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            }
            EntityHusk entity = new EntityHusk(this.magician.field_70170_p);
            entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
            entity.func_70624_b(this.magician.func_70638_az());

            if(!this.magician.field_70170_p.field_72995_K)
                this.magician.field_70170_p.func_72838_d(entity);
            // Loyalty is set after the spawn step and before the summoned flags, with the
            // magician's persistent ID as the owner.
            entity.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).setLoyalAndUpdate(true, this.magician.getPersistentID());
            entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(entity, true);
            // Each husk rolls its own countdown, from 200 to 399.
            entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setDespawnCountdown(entity, 200+this.magician.func_70681_au().nextInt(200));
        }
    }

    /**
     * Get spell prepare sound for current spell
     */
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.SUMMON_MINIONS;
    }
}
