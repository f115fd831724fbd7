/*
 * Spell task that, after a 30-tick warm-up, throws small fireballs from the magician's mid-height
 * toward the target's mid-height. Each fireball's x and z aim gets its own Gaussian jitter, so
 * several fireballs fan out, while y aims straight. Targets that are already burning are skipped,
 * and the wait between casts shortens with level.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

// Small fireballs at the target: one plus one per two levels.
public class EntityAISpellFireBlast extends EntityAIUseSpell
{
    public EntityAISpellFireBlast(EntityMagician magician)
    {
        super(magician);
    }

    public boolean func_75250_a()
    {
        // A target already burning is not blasted again; otherwise one check in twenty.
        return super.func_75250_a() && !this.magician.func_70638_az().func_70027_ad() && this.magician.func_70681_au().nextInt(20) == 0;
    }

    protected int getCastingTime()
    {
        return 30;
    }

    protected int getCastingInterval()
    {
        // Level 5 waits 160 ticks, while level 0 waits 160 + 200 = 360 ticks.
        return 160 + (5 - magician.getLevel()) * 40;
    }

    protected void castSpell()
    {
        EntityLivingBase target = this.magician.func_70638_az();

        if (target == null) return;

        double startY = magician.field_70163_u + (double)(magician.field_70131_O / 2.0F);
        double d0 = target.field_70165_t - magician.field_70165_t;
        double d1 = (target.field_70163_u + (double)(target.field_70131_O / 2.0F)) - startY;
        double d2 = target.field_70161_v - magician.field_70161_v;
        // Standard deviation of the sideways jitter, in the units of the aim vector. Because the
        // vector is not normalised, the same jitter bends the aim less at long range.
        double spread = 0.25D;

        // Integer division gives one fireball at levels 0 and 1, two at levels 2 and 3, and three
        // at levels 4 and 5.
        for (int i = 0; i < 1 + magician.getLevel() / 2; ++i)
        {
            // Each fireball draws two fresh Gaussian values, so no two fireballs share a path.
            EntitySmallFireball fireball = new EntitySmallFireball(magician.field_70170_p, magician.field_70165_t, startY, magician.field_70161_v, d0 + magician.func_70681_au().nextGaussian() * spread, d1, d2 + magician.func_70681_au().nextGaussian() * spread);
            fireball.field_70235_a = magician;

            if (!magician.field_70170_p.field_72995_K)
                magician.field_70170_p.func_72838_d(fireball);
        }

        // One sound plays per cast, not per fireball, after all the fireballs are created.
        magician.func_184185_a(SoundEvents.field_187557_bK, 1.0F, magician.func_70681_au().nextFloat() * 0.4F + 0.8F);
    }

    @Nullable
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.FIRE;
    }
}
