/*
 * Keeps a creature in place and looking downward for as long as its creature-behavior capability
 * reports it asleep. func_75250_a and func_75253_b both read isAsleep() from that capability, and
 * while it holds func_75246_d runs on each tick, sometimes spawning snore particles through the
 * proxy and resetting where the creature looks.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.client.particles.SOMParticleType;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAISleep extends EntityAIBase
{
    private final EntityCreature creature;

    public EntityAISleep(EntityCreature sleepingEntity)
    {
        this.creature = sleepingEntity;
        this.func_75248_a(7);
    }

    @Override
    public boolean func_75250_a()
    {
        // Reads the capability with a null side; the task starts exactly when isAsleep() is true.
        ICreatureBehavior behavior = creature.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
        if(!behavior.isAsleep())
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean func_75253_b()
    {
        ICreatureBehavior behavior = creature.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
        if(!behavior.isAsleep())
        {
            return false;
        }
        return true;
    }

    @Override
    public void func_75246_d()
    {
        Random rand = creature.func_70681_au();
        // About one tick in 20 spawns a snore particle; each offset is the difference of two
        // random values, so x and z land within half the width either side and y within an eighth
        // of the height around eye level.
        if(rand.nextInt(20) == 0)
            SchoolsOfMagic.proxy.spawnParticle(SOMParticleType.SNORE, creature.field_70165_t - rand.nextDouble() * creature.field_70130_N / 2 + rand.nextDouble() * creature.field_70130_N / 2, creature.field_70163_u + creature.func_70047_e() - rand.nextDouble() * creature.field_70131_O / 8 + rand.nextDouble() * creature.field_70131_O / 8, creature.field_70161_v - rand.nextDouble() * creature.field_70130_N / 2 + rand.nextDouble() * creature.field_70130_N / 2, 0, 0, 0);
        creature.func_70661_as().func_75499_g();

        // The look target is one block out along the angle in field_70177_z and two blocks below
        // field_70163_u, which tips the head down toward the ground in front.
        double x = creature.field_70165_t + Math.cos(Math.toRadians(creature.field_70177_z));
        double y = creature.field_70163_u - 2;
        double z = creature.field_70161_v + Math.sin(Math.toRadians(creature.field_70177_z));
        creature.func_70671_ap().func_75650_a(x, y, z, 30.0F, 30.0F);

    }

    @Override
    public boolean func_75252_g()
    {
        // Returns a fixed false, whatever the sleep state.
        return false;
    }
}
