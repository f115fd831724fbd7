/*
 * Base for effects that stay until field_70173_aa reaches a lifetime fixed by each subclass's
 * constructor, then end (func_70106_y) on the server. Only that counter is saved, so a reloaded
 * entity keeps its age while its lifetime comes again from the subclass.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

// Stays put and fades after a set number of ticks.
public abstract class EntityTimedMagic extends Entity
{
    private final int lifetime;

    public EntityTimedMagic(World worldIn, float width, float height, int lifetime)
    {
        super(worldIn);
        this.lifetime = lifetime;
        this.func_70105_a(width, height);
        this.func_189654_d(true);
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The test uses ">=", so a lifetime of 200 ends the entity exactly when the counter
        // reaches 200.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= this.lifetime)
        {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.field_70173_aa = compound.func_74762_e("Age");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Age", this.field_70173_aa);
    }
}
