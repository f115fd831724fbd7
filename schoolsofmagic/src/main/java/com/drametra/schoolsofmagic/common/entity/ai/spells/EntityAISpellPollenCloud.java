/*
 * An AI task that lets a magician drop a shrinking cloud carrying the sneezing effect near its
 * attack target. The start check narrows the inherited one with an effect test and a random roll.
 * castSpell scatters the cloud position around the target, sizes it by the magician's level, and
 * adds it to the world.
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

public class EntityAISpellPollenCloud extends EntityAIUseSpell
{


    public EntityAISpellPollenCloud(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a())
        {
            return false;
        }
        else
        {
            // Both tests must pass. A target already sneezing is not dosed again. nextInt(20) == 0
            // gives a 1-in-20 chance per call, so the spell does not fire the moment the inherited
            // checks allow it.
            return (!magician.func_70638_az().func_70644_a(PotionRegistry.sneezing))
            && magician.func_70681_au().nextInt(20) == 0;
        }
    }

    @Override
    protected int getCastingTime()
    {
        return 20;
    }

    @Override
    protected int getCastingInterval() { return 200 + (5-magician.getLevel()) * 60; }

    @Override
    protected void castSpell()
    {

        double inaccuracy = 3.5D;
        // The offsets scatter the cloud around the target: x and z fall in [-3.5, 3.5) and y falls
        // in [-0.5, 0.5).
        double xInaccuracy = magician.func_70681_au().nextDouble() * 2 * inaccuracy - inaccuracy;
        double yInaccuracy = magician.func_70681_au().nextDouble() * 1 - 0.5D;
        double zInaccuracy = magician.func_70681_au().nextDouble() * 2 * inaccuracy - inaccuracy;

        EntityCloud cloud = new EntityCloud(magician.field_70170_p, magician.func_70638_az().field_70165_t + xInaccuracy, magician.func_70638_az().field_70163_u + yInaccuracy, magician.func_70638_az().field_70161_v + zInaccuracy);
        cloud.setOwner(magician);
        cloud.setRadius(3 + magician.getLevel());
        cloud.setDuration(300 + (magician.getLevel()*20));
        cloud.setRadiusOnUse(-0.5F);
        cloud.setWaitTime(10);
        // The shrink rate makes the radius reach zero just as the duration ends, not counting
        // shrinkage from use. At level 2 the radius is 5 and the duration 340, so it drops about
        // 0.0147 per tick.
        cloud.setRadiusPerTick(-cloud.getRadius() / (float)cloud.getDuration());
        cloud.setColor(PotionRegistry.sneezing.func_76401_j());
        cloud.addEffect(new PotionEffect(PotionRegistry.sneezing, 100+(magician.getLevel()*20)));

        // The cloud is only added where the world is not remote. On the client side it is built
        // but never spawned.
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
