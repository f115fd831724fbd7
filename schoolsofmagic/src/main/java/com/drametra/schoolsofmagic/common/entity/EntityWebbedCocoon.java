/*
 * A timed magic entity, 1 by 2 blocks, that on the server puts a short, strong potion effect on
 * every living entity inside its box on each update. Any damage from any source removes it on the
 * server.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityTimedMagic;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

// Holds a creature nearly still until struck apart or ten seconds pass.
public class EntityWebbedCocoon extends EntityTimedMagic
{
    public EntityWebbedCocoon(World worldIn)
    {
        super(worldIn, 1.0F, 2.0F, 200);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K)
        {
            for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ()))
            {
                // A 10-tick effect at amplifier 5 is renewed on every update. It holds only while
                // the entity stays inside the box and fades within half a second after the cocoon
                // is gone.
                living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 10, 5));
            }
        }
    }

    @Override
    public boolean func_70067_L()
    {
        // Stays collidable, and so can be struck, until it is dead.
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            this.func_70106_y();
        }
        // Returns true for every source, even on the client or once dead. The amount is ignored,
        // so a single hit of any size breaks it.
        return true;
    }
}
