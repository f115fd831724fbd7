/*
 * Spell task for an EntityMagician that, after a 20-tick warm-up, blinds its current target and
 * spawns large smoke at the target's eye height. The magician's level lengthens the effect and
 * shortens the wait before the next cast. Warm-up, cooldown, sound and spell-type handling come
 * from EntityAIUseSpell.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;

// Blinds the target for 100 ticks plus 40 per level.
public class EntityAISpellBlinding extends EntityAIUseSpell
{
    public EntityAISpellBlinding(EntityMagician magician)
    {
        super(magician);
    }

    /**
     * super runs first and returns false for a null target, so the effect check below never reads
     * a missing target.
     */
    public boolean func_75250_a()
    {
        // A target that is already blind is left alone; otherwise one check in twenty.
        return super.func_75250_a() && !this.magician.func_70638_az().func_70644_a(MobEffects.field_76440_q) && this.magician.func_70681_au().nextInt(20) == 0;
    }

    protected int getCastingTime()
    {
        return 20;
    }

    protected int getCastingInterval()
    {
        // Level 5 waits 300 ticks and each level below adds 40. For example, level 2 waits 300 + 3
        // * 40 = 420 ticks, and levels above 5 wait less than 300.
        return 300 + (5 - magician.getLevel()) * 40;
    }

    protected void castSpell()
    {
        EntityLivingBase target = this.magician.func_70638_az();

        if (target != null)
        {
            // For example, level 3 blinds for 100 + 120 = 220 ticks.
            target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100 + 40 * magician.getLevel()));
            // The smoke starts at the target's eye height rather than its feet.
            this.magician.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, target.field_70165_t, target.field_70163_u + (double)target.func_70047_e(), target.field_70161_v, 0.0D, 0.0D, 0.0D);
        }
    }

    @Nullable
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_193790_di;
    }

    protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.BLINDING;
    }
}
