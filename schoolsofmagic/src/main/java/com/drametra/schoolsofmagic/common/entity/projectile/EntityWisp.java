/*
 * Timed entity 0.3 by 0.3 with a lifetime of 1200. Every update it moves itself by field_70159_w,
 * field_70181_x and field_70179_y, and it picks new random values for them whenever field_70173_aa
 * is a multiple of 20.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.world.World;

// Drifts about for a minute before going out.
public class EntityWisp extends EntityTimedMagic
{
    public EntityWisp(World worldIn)
    {
        super(worldIn, 0.3F, 0.3F, 1200);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70173_aa % 20 == 0)
        {
            // The new values fall within plus or minus 0.05 on x and z and plus or minus 0.025 on
            // y.
            this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 0.1D;
            this.field_70181_x = (this.field_70146_Z.nextDouble() - 0.5D) * 0.05D;
            this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 0.1D;
        }
        // This runs without a field_72995_K test, so the position is moved on both sides.
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    }
}
