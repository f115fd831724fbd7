/*
 * Deals 4.0 damage to the living target through a source built from the shot and its thrower;
 * EntitySpellShot handles the rest.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

// Pricks for 4 damage.
public class EntitySpellShotCactus extends EntitySpellShot
{
    public EntitySpellShotCactus(World worldIn)
    {
        super(worldIn);
    }

    public EntitySpellShotCactus(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    @Override
    protected void onHitLiving(EntityLivingBase target)
    {
        target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.0F);
    }
}
