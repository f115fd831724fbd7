/*
 * Gives a level 0 EntityMagician a spell that summons three chickens and turns them into
 * attackers. Each chicken gets an attack damage attribute, an EntityAIAngryAttack task and the
 * magician's attack target, and is then marked summoned with a despawn countdown. Placement rolls
 * a free cell in a 5 by 5 layer above the magician for each chicken.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAIAngryAttack;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellSummonChickens extends EntityAIUseSpell
{
    public EntityAISpellSummonChickens(EntityMagician magician)
    {
        super(magician);
    }

    /**
     * Returns whether the Attack should begin.
     */
    public boolean func_75250_a()
    {
        // After the base check, only a magician whose level is 0 can start this spell, and then
        // only on a 1-in-40 roll.
        return super.func_75250_a() && this.magician.getLevel() == 0 && this.magician.func_70681_au().nextInt(40) == 0;
    }

    protected int getCastingTime()
    {
        // At level 0, the only level that can start the spell, this is 160 and the interval below
        // is 500.
        return 60+(100-20*magician.getLevel());
    }

    protected int getCastingInterval()
    {
        return 200+(300-60*magician.getLevel());
    }

    protected void castSpell()
    {
        if (!hasAirCellAbove())
        {
            return;
        }
        // Each of the three chickens rolls its own cell, so two may land in the same one.
        for (int i = 0; i < 3; ++i)
        {
            BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            // Rerolls until the chosen cell is air; at least one of the 25 cells is air here.
            while(!magician.func_130014_f_().func_175623_d(blockpos))
            {
                blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            }
            EntityChicken entity = new EntityChicken(this.magician.field_70170_p);
            entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);

            if(!this.magician.field_70170_p.field_72995_K)
            {
                this.magician.field_70170_p.func_72838_d(entity);
            }

            // Chickens have no attack damage attribute by default
            entity.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            // The base value of 2.0 can be set only because the attribute was registered on the
            // line above.
            entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
            // Adds EntityAIAngryAttack at priority 1 with arguments 1.0 and true, then gives the
            // chicken the magician's attack target.
            entity.field_70714_bg.func_75776_a(1, new EntityAIAngryAttack(entity, 1.0D, true));
            entity.func_70624_b(this.magician.func_70638_az());
            entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(entity, true);
            // Each chicken rolls its own despawn countdown, from 200 to 399.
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
