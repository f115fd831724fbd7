/*
 * Base for throwables that send every server-side impact through one rule. A hit on the thrower is
 * ignored, a living entity is passed to the subclass's onHitLiving, and the shot then ends
 * (func_70106_y) whatever it struck.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

// Flies straight, breaks on anything but its caster, fizzles after 100 ticks.
public abstract class EntitySpellShot extends EntityThrowable
{
    public EntitySpellShot(World worldIn)
    {
        super(worldIn);
    }

    public EntitySpellShot(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The test is "greater than", so the shot ends when field_70173_aa reaches 101, not 100.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 100)
        {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (this.field_70170_p.field_72995_K || (result.field_72308_g != null && result.field_72308_g == this.func_85052_h())) return;

        // Non-living entities and blocks end the shot without onHitLiving being called.
        if (result.field_72308_g instanceof EntityLivingBase)
        {
            this.onHitLiving((EntityLivingBase)result.field_72308_g);
        }
        this.func_70106_y();
    }

    /**
     * Runs once, just before the shot ends, so subclasses need not end the shot themselves.
     */
    protected abstract void onHitLiving(EntityLivingBase target);
}
