package com.drametra.schoolsofmagic.common.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

/**
 * Melee attack for mobs that are normally passive: chases the attack target and strikes it with
 * its attack damage attribute (1 if it has none) once every 20 ticks when in reach.
 */
public class EntityAIAngryAttack extends EntityAIBase
{
    private final EntityCreature attacker;
    private final double speed;
    private final boolean longMemory;
    private int attackTick;
    private int delayCounter;

    public EntityAIAngryAttack(EntityCreature creature, double speedIn, boolean useLongMemory)
    {
        this.attacker = creature;
        this.speed = speedIn;
        this.longMemory = useLongMemory;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.attacker.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public boolean func_75253_b()
    {
        EntityLivingBase target = this.attacker.func_70638_az();

        if (target == null || !target.func_70089_S())
        {
            return false;
        }
        // Without long memory the chase ends as soon as the path runs out.
        return this.longMemory || !this.attacker.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e()
    {
        this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speed);
        this.delayCounter = 0;
    }

    @Override
    public void func_75251_c()
    {
        this.attacker.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d()
    {
        EntityLivingBase target = this.attacker.func_70638_az();

        if (target == null) return;

        this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

        if (--this.delayCounter <= 0)
        {
            this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
            this.attacker.func_70661_as().func_75497_a(target, this.speed);
        }

        this.attackTick = Math.max(this.attackTick - 1, 0);
        double reach = (double)(this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N);

        if (this.attackTick <= 0 && this.attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v) <= reach)
        {
            this.attackTick = 20;
            this.attacker.func_184609_a(EnumHand.MAIN_HAND);
            IAttributeInstance damage = this.attacker.func_110148_a(SharedMonsterAttributes.field_111264_e);
            target.func_70097_a(DamageSource.func_76358_a(this.attacker), damage == null ? 1.0F : (float)damage.func_111126_e());
        }
    }
}
