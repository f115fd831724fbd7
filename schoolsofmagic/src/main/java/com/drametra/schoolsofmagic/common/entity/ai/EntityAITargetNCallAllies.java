/*
 * Extends the magician's hurt-by-target behavior so that only nearby dryads and noble trees are
 * sent after the entity returned by func_70643_av. func_190105_f replaces the inherited search for
 * allies.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityAITargetNCallAllies extends EntityAIHurtByTarget {
    public EntityAITargetNCallAllies(EntityMagician magician) {
        super(magician, true, new Class[0]);
    }

    @Override
    protected void func_190105_f()
    {
        // The box starts as a 1x1x1 cube at the magician and grows by d0 on x and z and by 10 on
        // y.
        double d0 = this.func_111175_f();

        for (EntityCreature entity : (List<EntityCreature>) (List) this.field_75299_d.field_70170_p.func_72872_a(EntityMagician.class, (new AxisAlignedBB(this.field_75299_d.field_70165_t, this.field_75299_d.field_70163_u, this.field_75299_d.field_70161_v, this.field_75299_d.field_70165_t + 1.0D, this.field_75299_d.field_70163_u + 1.0D, this.field_75299_d.field_70161_v + 1.0D)).func_72314_b(d0, 10.0D, d0)))
        {
            // Skips the magician itself, candidates that already have a target, candidates with
            // another owner when the magician is tameable, and any on the attacker's team.
            if (this.field_75299_d != entity && entity.func_70638_az() == null && (!(this.field_75299_d instanceof EntityTameable) || ((EntityTameable)this.field_75299_d).func_70902_q() == ((EntityTameable)entity).func_70902_q()) && !entity.func_184191_r(this.field_75299_d.func_70643_av()))
            {
                // The query returns every EntityMagician, but only EntityDryad and EntityNobleTree
                // ones get the attacker.
                if(entity instanceof EntityDryad || entity instanceof EntityNobleTree) {
                    this.func_179446_a(entity, this.field_75299_d.func_70643_av());
                }
            }
        }
    }
}
