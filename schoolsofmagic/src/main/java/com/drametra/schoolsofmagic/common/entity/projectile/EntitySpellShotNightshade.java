/*
 * On a living hit, applies MobEffects.field_76436_u for 100 and does nothing else.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

// Poisons for five seconds.
public class EntitySpellShotNightshade extends EntitySpellShot
{
    public EntitySpellShotNightshade(World worldIn)
    {
        super(worldIn);
    }

    public EntitySpellShotNightshade(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    @Override
    protected void onHitLiving(EntityLivingBase target)
    {
        // The two-argument constructor leaves the amplifier at 0, the lowest level.
        target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100));
    }
}
