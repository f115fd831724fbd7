/*
 * On a living hit, spawns a new EntityWebbedCocoon at the target's field_70165_t, field_70163_u
 * and field_70161_v; EntitySpellShot then ends the shot. This code does not change the target
 * itself.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import com.drametra.schoolsofmagic.common.entity.EntityWebbedCocoon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

// Wraps the living thing it hits in a cocoon.
public class EntityWebProjectile extends EntitySpellShot
{
    public EntityWebProjectile(World worldIn)
    {
        super(worldIn);
    }

    public EntityWebProjectile(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    @Override
    protected void onHitLiving(EntityLivingBase target)
    {
        EntityWebbedCocoon cocoon = new EntityWebbedCocoon(this.field_70170_p);
        cocoon.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
        this.field_70170_p.func_72838_d(cocoon);
    }
}
