/*
 * Spell task that, after a 20-tick warm-up, lays a straight line of evoker fangs from the magician
 * toward where the target stands at cast time. The line's length is fixed and does not depend on
 * the target's distance. The cast interval is a flat 100 ticks whatever the level, with a 1 in 20
 * chance per check once the base conditions hold. It reports itself to the magician as the summon
 * spell type.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;

// A line of up to 16 fangs towards the target, 1.25 blocks and one tick apart.
public class EntityAISpellSummonFangs extends EntityAIUseSpell
{
    public EntityAISpellSummonFangs(EntityMagician magician)
    {
        super(magician);
    }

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
        return 100;
    }

    protected void castSpell()
    {
        EntityLivingBase target = this.magician.func_70638_az();

        if (target == null) return;

        // Heading angle from the z and x offsets. Both the placement of each fang and each fang's
        // facing use it.
        float yaw = (float)MathHelper.func_181159_b(target.field_70161_v - magician.field_70161_v, target.field_70165_t - magician.field_70165_t);

        for (int i = 0; i < 16; ++i)
        {
            // Fang i sits 1.25 * (i + 1) blocks out, so the first is 1.25 blocks away and the
            // sixteenth 20 blocks away.
            double distance = 1.25D * (double)(i + 1);
            double x = magician.field_70165_t + (double)MathHelper.func_76134_b(yaw) * distance;
            double z = magician.field_70161_v + (double)MathHelper.func_76126_a(yaw) * distance;

            if (!magician.field_70170_p.field_72995_K)
                magician.field_70170_p.func_72838_d(new EntityEvokerFangs(magician.field_70170_p, x, Math.min(magician.field_70163_u, target.field_70163_u), z, yaw, i, magician));
        }
    }

    @Nullable
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.SUMMON_MINIONS;
    }
}
