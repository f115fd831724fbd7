/*
 * Timed entity 3.0 wide and 0.5 high with a lifetime of 100. On the server it hurts every living
 * entity in its box by 1.0 whenever field_70173_aa is a multiple of 10.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

// Pricks everything in it for 1 damage twice a second, for five seconds.
public class EntityThornRing extends EntityTimedMagic
{
    public EntityThornRing(World worldIn)
    {
        super(worldIn, 3.0F, 0.5F, 100);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0)
        {
            // There is no owner or type filter here, so every EntityLivingBase in the box is hurt.
            for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ()))
            {
                living.func_70097_a(DamageSource.field_76367_g, 1.0F);
            }
        }
    }
}
