/*
 * Gives an EntityMagician a spell that summons one EntityFrog of type 7 beside it, aimed at the
 * magician's attack target, and marks it summoned with a despawn countdown. The overrides give
 * EntityAIUseSpell a 1-in-20 start roll, level-scaled casting time and interval, the cast, its
 * sound and the SUMMON_MINIONS type.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellSummonFrog extends EntityAIUseSpell
{
    public EntityAISpellSummonFrog(EntityMagician magician)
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
        // Drops 4 per level. Level 0 gives 100 and level 5 gives 80.
        return 40+(60-4*magician.getLevel());
    }

    protected int getCastingInterval()
    {
        // Drops 40 per level. Level 0 gives 300 and level 5 gives 100.
        return 100+(200-40*magician.getLevel());
    }

    protected void castSpell()
    {
        if(!this.hasAirCellAbove())
            return;
        // The offsets run from -2 to 2 on X and Z and +1 on Y, giving a 5 by 5 layer one block
        // above the magician.
        BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
        // Rerolls until the cell is air; the check above ensures the 5x5 ring holds at least one.
        while(!magician.func_130014_f_().func_175623_d(blockpos))
        {
            blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
        }
        EntityFrog entity = new EntityFrog(this.magician.field_70170_p);
        // The frog type is fixed at 7 on every cast, whatever the magician's level.
        entity.setFrogType(7);
        entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
        entity.func_70624_b(this.magician.func_70638_az());

        if(!this.magician.field_70170_p.field_72995_K)
            this.magician.field_70170_p.func_72838_d(entity);

        entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(entity, true);
        // The countdown is 200 plus nextInt(200), so 200 to 399.
        entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setDespawnCountdown(entity, 200+this.magician.func_70681_au().nextInt(200));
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
