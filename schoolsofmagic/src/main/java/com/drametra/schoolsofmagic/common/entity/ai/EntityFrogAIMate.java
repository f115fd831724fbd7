/*
 * Pairs a frog with the nearest frog that passes func_70878_b and, once they have stayed together
 * long enough, flags this frog as pregnant; no baby entity is created here. func_75250_a finds the
 * partner through getNearbyMate, func_75246_d follows it and counts spawnBabyDelay up, and
 * func_75253_b drops the pair when the mate fails its checks or the count reaches 60. pregnant()
 * then credits a breeding player, updates both frogs and shows hearts and experience, and
 * func_75251_c clears the mate and counter for the next run.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.Task;

import java.util.List;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityFrogAIMate extends EntityAIBase
{
    private final EntityFrog animal;
    World world;
    /**
     * Always EntityFrog, so the search considers frogs only.
     */
    private final Class <? extends EntityFrog > mateClass;
    private EntityFrog targetMate;

    /** Delay preventing a baby from spawning immediately when two mobs mate. */
    int spawnBabyDelay;
    double moveSpeed;

    public EntityFrogAIMate(EntityFrog animal, double speedIn)
    {
        this.animal = animal;
        this.world = animal.field_70170_p;
        this.mateClass = EntityFrog.class;
        this.moveSpeed = speedIn;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        // A frog failing func_70880_s never searches; otherwise the task starts only if
        // getNearbyMate found a partner.
        if (!this.animal.func_70880_s())
        {
            return false;
        }
        else
        {
            this.targetMate = (EntityFrog)this.getNearbyMate();
            return this.targetMate != null;
        }
    }

    public boolean func_75253_b()
    {
        // Because the limit is strict, the tick that brings spawnBabyDelay to 60 is the last: if
        // the mate is not under 9.0 by func_70068_e on that tick, the next check ends the task and
        // func_75251_c resets the count.
        return this.targetMate.func_70089_S() && this.targetMate.func_70880_s() && this.spawnBabyDelay < 60;
    }

    @Override
    public void func_75251_c()
    {
        // Clearing both lets the next start check begin with a fresh search and a count of zero.
        this.targetMate = null;
        this.spawnBabyDelay = 0;
    }

    @Override
    public void func_75246_d()
    {
        this.animal.func_70671_ap().func_75651_a(this.targetMate, 10.0F, (float)this.animal.func_70646_bf());
        this.animal.func_70661_as().func_75497_a(this.targetMate, this.moveSpeed);
        ++this.spawnBabyDelay;

        // Example: starting from 0, the 60th tick raises the count to 60, and pregnant() runs then
        // only if func_70068_e to the mate is below 9.0.
        if (this.spawnBabyDelay >= 60 && this.animal.func_70068_e(this.targetMate) < 9.0D)
        {
            this.pregnant();
        }

    }

    private EntityAnimal getNearbyMate()
    {
        // Looks at frogs inside this frog's bounding box grown by 8.0 on every side and keeps the
        // one with the smallest func_70068_e that passes func_70878_b; returns null when none
        // qualify.
        List<EntityAnimal> list = this.world.func_72872_a(this.mateClass, this.animal.func_174813_aQ().func_186662_g(8.0D));
        // Starting at Double.MAX_VALUE makes the first passing frog always taken; a later frog at
        // an equal distance does not replace it.
        double d0 = Double.MAX_VALUE;
        EntityAnimal entityanimal = null;

        for (EntityAnimal entityanimal1 : list)
        {
            if (this.animal.func_70878_b(entityanimal1) && this.animal.func_70068_e(entityanimal1) < d0)
            {
                entityanimal = entityanimal1;
                d0 = this.animal.func_70068_e(entityanimal1);
            }
        }

        return entityanimal;
    }

    private void pregnant()
    {
            // Credit goes to this frog's player from func_191993_do, falling back to the mate's;
            // with neither, the stat, trigger and quest steps are skipped.
            EntityPlayerMP entityplayermp = this.animal.func_191993_do();

            if (entityplayermp == null && this.targetMate.func_191993_do() != null) {
                entityplayermp = this.targetMate.func_191993_do();
            }

            if (entityplayermp != null) {
                entityplayermp.func_71029_a(StatList.field_151186_x);
                CriteriaTriggers.field_192134_n.func_192168_a(entityplayermp, this.animal, this.targetMate, null);
                if (entityplayermp.hasCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null)) {
                    IQuestData data = entityplayermp.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);
                    // Each task named breed_frogs, matched ignoring case, in each of the player's
                    // quests gets checkEvent, so one breeding can advance several quests; tasks
                    // with a null name are skipped.
                    for (Quest q : data.getQuests()) {
                        for (Task t : q.tasks) {
                            if (t.getName() != null && t.getName().equalsIgnoreCase("breed_frogs")) {
                                t.checkEvent(entityplayermp, null);
                            }
                        }
                    }
                }
            }


            // Both frogs get func_70873_a(6000) and func_70875_t, but only this frog is flagged
            // pregnant; the mate is not.
            this.animal.func_70873_a(6000);
            this.targetMate.func_70873_a(6000);
            this.animal.func_70875_t();
            this.targetMate.func_70875_t();

            Random random = this.animal.func_70681_au();
            this.animal.setPregnant(true);

            // Seven hearts, each at a random x and z offset in [-width, width) and between 0.5 and
            // 0.5 plus height above the frog, with Gaussian velocities of standard deviation 0.02.
            for (int i = 0; i < 7; ++i)
            {
                double d0 = random.nextGaussian() * 0.02D;
                double d1 = random.nextGaussian() * 0.02D;
                double d2 = random.nextGaussian() * 0.02D;
                double d3 = random.nextDouble() * (double)this.animal.field_70130_N * 2.0D - (double)this.animal.field_70130_N;
                double d4 = 0.5D + random.nextDouble() * (double)this.animal.field_70131_O;
                double d5 = random.nextDouble() * (double)this.animal.field_70130_N * 2.0D - (double)this.animal.field_70130_N;
                this.world.func_175688_a(EnumParticleTypes.HEART, this.animal.field_70165_t + d3, this.animal.field_70163_u + d4, this.animal.field_70161_v + d5, d0, d1, d2);
            }

            // Experience drops only when the doMobLoot game rule is on, as one orb worth 1 to 7.
            if (this.world.func_82736_K().func_82766_b("doMobLoot"))
            {
                this.world.func_72838_d(new EntityXPOrb(this.world, this.animal.field_70165_t, this.animal.field_70163_u, this.animal.field_70161_v, random.nextInt(7) + 1));
            }
    }
}
