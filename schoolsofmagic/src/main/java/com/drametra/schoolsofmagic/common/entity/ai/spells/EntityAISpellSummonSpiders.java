/*
 * Gives an EntityMagician a spell that summons three spiders, each loyal to the caster, aimed at
 * its attack target, and marked summoned with a despawn countdown. Timing branches on the caster:
 * an EntityDemon gets fixed values, while other magicians get values scaled by level. Placement
 * rerolls within a 5 by 5 layer above the caster until a cell is air.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityDemon;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;

import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellSummonSpiders extends EntityAIUseSpell
{
    public EntityAISpellSummonSpiders(EntityMagician magician)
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
        // An EntityDemon gets a fixed 60. Other magicians get 140 at level 0, dropping 20 per
        // level to 40 at level 5.
        return magician instanceof EntityDemon ? 60 : 40+(100-20*magician.getLevel());
    }

    protected int getCastingInterval()
    {
        // An EntityDemon gets a fixed 500. Others get 500 at level 0, dropping 60 per level to 200
        // at level 5.
        return magician instanceof EntityDemon ? 500 : 200+(300-60*magician.getLevel());
    }

    protected void castSpell()
    {
        if (!this.hasAirCellAbove())
            return;
        // Each of the three spiders has its own cell roll and countdown.
        for (int i = 0; i < 3; ++i)
        {
            BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            // Rerolls until the cell is air; at least one of the 25 candidate cells is air here.
            while(!magician.func_130014_f_().func_175623_d(blockpos))
            {
                blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            }
            EntitySpider entity = new EntitySpider(this.magician.field_70170_p);
            entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
            entity.func_70624_b(this.magician.func_70638_az());

            if(!this.magician.field_70170_p.field_72995_K)
                this.magician.field_70170_p.func_72838_d(entity);
            // Ties each spider's loyalty to the caster's persistent ID after the spawn step.
            entity.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).setLoyalAndUpdate(true, this.magician.getPersistentID());
            entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(entity, true);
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
