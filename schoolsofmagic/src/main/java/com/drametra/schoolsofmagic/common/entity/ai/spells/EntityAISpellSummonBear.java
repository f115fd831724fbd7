/*
 * Gives an EntityMagician a spell that summons one polar bear beside it, hands it the magician's
 * attack target, and marks it as summoned with a despawn countdown. The EntityAIUseSpell overrides
 * supply a 1-in-20 start roll, a fixed casting time, a level-scaled interval, the cast, its
 * prepare sound and the SUMMON_MINIONS type.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;

import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellSummonBear extends EntityAIUseSpell
{
    public EntityAISpellSummonBear(EntityMagician magician)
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
        // Level 0 gives 400, level 2 gives 320 and level 5 gives 200.
        return 200+(200-40*magician.getLevel());
    }

    protected void castSpell()
    {
        if(!hasAirCellAbove())
            return;
        // Each offset is nextInt(5) minus 2, so it runs from -2 to 2. Candidate cells therefore
        // fill a 5 by 5 layer one block above the magician's block.
        BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
        // Rerolls until the cell is air; the check above ensures the 5x5 ring has one.
        while(!magician.func_130014_f_().func_175623_d(blockpos))
        {
            blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
        }
        EntityPolarBear entity = new EntityPolarBear(this.magician.field_70170_p);
        // Adding 0.5 to X and Z centres the bear in its cell, while Y stays at the cell's base.
        entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
        entity.func_70624_b(this.magician.func_70638_az());
        entity.func_70604_c(this.magician.func_70638_az());

        if(!this.magician.field_70170_p.field_72995_K)
            this.magician.field_70170_p.func_72838_d(entity);

        // The summoned flag and countdown are set after the spawn step. The countdown is 200 plus
        // nextInt(200), so 200 to 399.
        entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(entity, true);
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
