/*
 * Melee task that overrides the parent's attack step, so a mob without its own hit code still
 * deals damage. When the enemy is within reach and the cooldown has run out, it swings its main
 * hand and hurts the enemy with a mob damage source.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

// Melee for normally passive mobs: deals the attack damage attribute, or 1 without one.
public class EntityAIAngryAttack extends EntityAIAttackMelee
{
    public EntityAIAngryAttack(EntityCreature creature, double speedIn, boolean useLongMemory)
    {
        super(creature, speedIn, useLongMemory);
    }

    @Override
    protected void func_190102_a(EntityLivingBase enemy, double distToEnemySqr)
    {
        if (distToEnemySqr <= this.func_179512_a(enemy) && this.field_75439_d <= 0)
        {
            // A 20-tick cooldown allows at most one hit per second while the enemy stays within
            // reach.
            this.field_75439_d = 20;
            this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            IAttributeInstance damage = this.field_75441_b.func_110148_a(SharedMonsterAttributes.field_111264_e);
            // The attribute is read at each hit, so later changes to it take effect on the next
            // swing.
            enemy.func_70097_a(DamageSource.func_76358_a(this.field_75441_b), damage == null ? 1.0F : (float)damage.func_111126_e());
        }
    }
}
