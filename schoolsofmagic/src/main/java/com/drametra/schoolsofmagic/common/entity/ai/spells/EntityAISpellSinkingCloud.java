/*
 * An AI task that drops a shrinking cloud carrying the cursed sinking effect around a magician's
 * attack target. It starts only when the inherited checks pass, the target lacks the effect, and a
 * 1-in-20 roll succeeds. castSpell scatters the cloud near the target and scales its radius,
 * lifetime and effect length by the magician's level. It adds the cloud to the world only on the
 * server side.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.EntityMagician.EnumSpellType;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public class EntityAISpellSinkingCloud extends EntityAIUseSpell
{


    public EntityAISpellSinkingCloud(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a()) return false;

        // The short-circuit means the random roll is taken only for targets not already sinking.
        return (!magician.func_70638_az().func_70644_a(PotionRegistry.cursed_sinking) && magician.func_70681_au().nextInt(20) == 0);
    }

    @Override
    protected int getCastingTime()
    {
        return 60;
    }

    /**
     * A fixed interval of 100, the shortest of the cloud spells here, not scaled by level.
     */
    @Override
    protected int getCastingInterval() { return 100; }

    @Override
    protected void castSpell()
    {

        double inaccuracy = 3.5D;
        // x and z shift by up to 3.5 either way and y by up to 0.5, so the cloud centre varies
        // from cast to cast.
        double xInaccuracy = magician.func_70681_au().nextDouble() * 2 * inaccuracy - inaccuracy;
        double yInaccuracy = magician.func_70681_au().nextDouble() * 1 - 0.5D;
        double zInaccuracy = magician.func_70681_au().nextDouble() * 2 * inaccuracy - inaccuracy;

        EntityCloud cloud = new EntityCloud(magician.field_70170_p, magician.func_70638_az().field_70165_t + xInaccuracy, magician.func_70638_az().field_70163_u + yInaccuracy, magician.func_70638_az().field_70161_v + zInaccuracy);
        cloud.setOwner(magician);
        cloud.setRadius(3 + magician.getLevel());
        // At level 2 the radius is 5 and the duration 640. The shrink rate set below then takes
        // the radius to zero right at the end, unless use shrinks it first.
        cloud.setDuration(600 + (magician.getLevel()*20));
        cloud.setRadiusOnUse(-0.5F);
        cloud.setWaitTime(10);
        cloud.setRadiusPerTick(-cloud.getRadius() / (float)cloud.getDuration());
        cloud.setColor(PotionRegistry.cursed_sinking.func_76401_j());
        // The effect lasts 100 plus 20 per level, so 140 at level 2.
        cloud.addEffect(new PotionEffect(PotionRegistry.cursed_sinking, 100+(magician.getLevel()*20)));

        // Adding the cloud is skipped where the world is remote.
        if (!magician.field_70170_p.field_72995_K)
        {
            magician.field_70170_p.func_72838_d(cloud);
        }

    }

    @Override
    @Nullable
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_193790_di;
    }

    @Override
    protected EnumSpellType getSpellType()
    {
        return EnumSpellType.STENCH;
    }

}
