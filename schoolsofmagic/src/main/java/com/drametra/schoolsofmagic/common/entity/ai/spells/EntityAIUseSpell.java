/*
 * Shared lifecycle for a magician's spell tasks. The task may start once the magician has a
 * target, is not already casting, and its tick count has reached spellCooldown. Startup sets the
 * warm-up and the magician's spell ticks to the casting time, stamps the next allowed start, plays
 * the prepare sound if there is one, and sets the spell type. Each update counts the warm-up down
 * and casts at zero, and the task keeps running only while a target exists and warm-up remains.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

// Warms up getCastingTime() ticks, then castSpell(); recasts getCastingInterval() after the start.
public abstract class EntityAIUseSpell extends EntityAIBase
{
    protected EntityMagician magician;
    /**
     * Ticks left before castSpell. Reaching zero both casts the spell and ends the task.
     */
    protected int spellWarmup;
    /**
     * Magician tick count at which the next cast may start. It begins at 0, so the first cast is
     * allowed at once.
     */
    protected int spellCooldown;

    public EntityAIUseSpell(EntityMagician magician)
    {
        this.magician = magician;
    }

    public boolean func_75250_a()
    {
        if (this.magician.func_70638_az() == null)
        {
            return false;
        }
        else if (this.magician.isCasting())
        {
            return false;
        }
        else
        {
            return this.magician.field_70173_aa >= this.spellCooldown;
        }
    }

    public boolean func_75253_b()
    {
        return this.magician.func_70638_az() != null && this.spellWarmup > 0;
    }

    public void func_75249_e()
    {
        this.spellWarmup = this.getCastingTime();
        this.magician.setSpellTicks(this.getCastingTime());
        // The interval is counted from the start of the cast, so the warm-up is part of it. For
        // example, a 20-tick warm-up within a 100-tick interval leaves 80 idle ticks.
        this.spellCooldown = this.magician.field_70173_aa + this.getCastingInterval();
        SoundEvent soundevent = this.getSpellPrepareSound();

        if (soundevent != null)
        {
            // Without a sound the warm-up starts silently, and the spell type is still set below.
            this.magician.func_184185_a(soundevent, 1.0F, 1.0F);
        }

        this.magician.setSpellType(this.getSpellType());
    }

    public void func_75246_d()
    {
        // The decrement comes before the test, so the spell is cast on the update that reaches
        // zero, and the continue check then fails.
        --this.spellWarmup;

        if (this.spellWarmup == 0)
        {
            this.castSpell();
        }
    }

    /**
     * Whether any of the 25 cells one block above the magician, two blocks each way on x and z,
     * is air, so a summon picked among them can be placed.
     */
    protected boolean hasAirCellAbove()
    {
        BlockPos origin = new BlockPos(magician);
        for (int dx = -2; dx <= 2; ++dx)
            for (int dz = -2; dz <= 2; ++dz)
                if (magician.func_130014_f_().func_175623_d(origin.func_177982_a(dx, 1, dz)))
                    return true;
        return false;
    }

    protected abstract void castSpell();

    protected abstract int getCastingTime();

    protected abstract int getCastingInterval();

    @Nullable
    protected abstract SoundEvent getSpellPrepareSound();

    protected abstract EntityMagician.EnumSpellType getSpellType();
}
