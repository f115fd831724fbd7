/*
 * On a living hit, deals 2.0 damage and then applies MobEffects.field_76421_d for 100.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

// 2 damage and five seconds of slowness.
public class EntitySpellShotIceShell extends EntitySpellShot
{
    public EntitySpellShotIceShell(World worldIn)
    {
        super(worldIn);
    }

    public EntitySpellShotIceShell(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    @Override
    protected void onHitLiving(EntityLivingBase target)
    {
        target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0F);
        // The third argument is the amplifier, which counts from 0, so 1 gives the second level.
        target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
    }
}
