/*
 * Throwable that, on its first server-side impact with anything but its thrower, spawns an
 * EntityCloud at its own position and then ends (func_70106_y). The cloud is owned by the thrower,
 * so the thrower is never hit by it. It carries PotionRegistry.sneezing for 100, shown in that
 * potion's colour.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

// Bursts into a shrinking cloud that makes those inside sneeze.
public class EntitySpellShotPollenCloud extends EntityThrowable
{
    public EntitySpellShotPollenCloud(World worldIn)
    {
        super(worldIn);
    }

    public EntitySpellShotPollenCloud(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    public void shoot(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
        // Passes its arguments on to func_184538_a unchanged and in the same order.
        this.func_184538_a(shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        // && binds before ||, so this reads: on the client side, or when a non-null hit entity is
        // the thrower.
        if (this.field_70170_p.field_72995_K || result.field_72308_g == this.func_85052_h() && result.field_72308_g != null) return;

        EntityCloud cloud = new EntityCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
        cloud.setOwner(this.func_85052_h());
        cloud.setRadius(3.0F);
        cloud.setDuration(300);
        cloud.setRadiusOnUse(-0.5F);
        cloud.setWaitTime(10);
        // This must come after setRadius and setDuration: 3.0 / 300 gives -0.01, so with no hits
        // the radius falls under 0.5 after about 250 active updates, before the 310 limit. Each
        // hit takes off another 0.5.
        cloud.setRadiusPerTick(-cloud.getRadius() / (float)cloud.getDuration());
        cloud.setColor(PotionRegistry.sneezing.func_76401_j());
        cloud.addEffect(new PotionEffect(PotionRegistry.sneezing, 100));
        this.field_70170_p.func_72838_d(cloud);
        this.func_70106_y();
    }
}
