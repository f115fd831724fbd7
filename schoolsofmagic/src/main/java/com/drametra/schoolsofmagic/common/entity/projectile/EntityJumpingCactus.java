/*
 * Thrown projectile that damages the first entity other than its thrower and then ends
 * (func_70106_y). A hit with no entity spends one bounce by rewriting its motion fields, and the
 * projectile ends once no bounces are left. damage and bounces are both saved, so a reloaded
 * cactus keeps its remaining count.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

// Pricks what it hits and bounces twice before breaking.
public class EntityJumpingCactus extends EntityThrowable
{
    private double damage = 2.0D;
    private int bounces = 2;

    public EntityJumpingCactus(World worldIn)
    {
        super(worldIn);
    }

    public EntityJumpingCactus(World worldIn, EntityLivingBase shooter)
    {
        super(worldIn, shooter);
    }

    public void setDamage(double damageIn)
    {
        this.damage = damageIn;
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (this.field_70170_p.field_72995_K) return;

        if (result.field_72308_g != null)
        {
            // A hit on the thrower, as returned by func_85052_h, is ignored and the projectile
            // keeps flying.
            if (result.field_72308_g == this.func_85052_h()) return;

            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)this.damage);
            this.func_70106_y();
        }
        else if (this.bounces > 0)
        {
            // With the default of 2, the first and second hits without an entity bounce, and the
            // third ends it.
            --this.bounces;
            // field_70181_x is set to 0.4 outright, while field_70159_w and field_70179_y are
            // scaled by 0.6, so 0.5 becomes 0.3.
            this.field_70181_x = 0.4D;
            this.field_70159_w *= 0.6D;
            this.field_70179_y *= 0.6D;
        }
        else
        {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74780_a("Damage", this.damage);
        compound.func_74768_a("Bounces", this.bounces);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.damage = compound.func_74769_h("Damage");
        this.bounces = compound.func_74762_e("Bounces");
    }
}
