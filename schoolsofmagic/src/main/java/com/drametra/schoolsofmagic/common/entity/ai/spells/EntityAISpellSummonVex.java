/*
 * Gives an EntityMagician a spell that summons three vexes around it. Each one is owned by the
 * magician, bound to its spawn cell, and given a limited life. The start check is a 1-in-20 roll
 * after the base check, and the timing is fixed.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellSummonVex extends EntityAIUseSpell
{
    public EntityAISpellSummonVex(EntityMagician magician)
    {
        super(magician);
    }

    /**
     * Returns whether the Aggressive Attack should begin.
     */
    public boolean func_75250_a()
    {
        return super.func_75250_a() && this.magician.func_70681_au().nextInt(20) == 0;
    }

    protected int getCastingTime()
    {
        return 60;
    }

    protected int getCastingInterval()
    {
        return 600;
    }

    protected void castSpell()
    {
        for (int i = 0; i < 3; ++i)
        {
            // Cells are not tested for air. Each vex goes straight to the rolled cell in the 5 by
            // 5 layer one block up.
            BlockPos blockpos = (new BlockPos(magician)).func_177982_a(-2 + magician.func_70681_au().nextInt(5), 1, -2 + magician.func_70681_au().nextInt(5));
            EntityVex entityvex = new EntityVex(this.magician.field_70170_p);
            entityvex.func_174828_a(blockpos, 0.0F, 0.0F);
            entityvex.func_180482_a(this.magician.field_70170_p.func_175649_E(blockpos), (IEntityLivingData)null);
            entityvex.func_190658_a(this.magician);
            entityvex.func_190651_g(blockpos);
            // The life is 20 times a value from 10 to 19, so 200 to 380.
            entityvex.func_190653_a(20 * (10 + this.magician.func_70681_au().nextInt(10)));
            // This spawn call has no field_72995_K test around it.
            this.magician.field_70170_p.func_72838_d(entityvex);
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
