/*
 * Makes a loyal creature attack whatever its loyalty target last attacked. The start check reads
 * that target's last-attacked entity and its time, and the start step sets the attack target and
 * stores that time in timestamp. Storing the time stops the same attack from triggering the task
 * twice. The suitability override rejects the loyalty target itself and its teammates before
 * applying the base rules.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAILoyaltyOwnerTarget extends EntityAITarget 
{
	EntityCreature tameable;
	EntityLivingBase attacker;
	/**
	 * Time of the last attack acted on; it starts at 0.
	 */
	private int timestamp;

	public EntityAILoyaltyOwnerTarget(EntityCreature theEntityTameableIn)
	{
		super(theEntityTameableIn, false);
		this.tameable = theEntityTameableIn;
		// Mutex bit 1 keeps this task from running alongside other tasks that use that bit.
		this.func_75248_a(1);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	public boolean func_75250_a() 
	{
		if(tameable.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null))
		{
			ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
			if (!behavior.isLoyal()) return false;
			
			EntityLivingBase entitylivingbase = behavior.getLoyaltyTarget(tameable.func_130014_f_());
	
			if (entitylivingbase == null) return false;
			else 
			{
				this.attacker = entitylivingbase.func_110144_aD();
				int i = (entitylivingbase).func_142013_aG();
				// Runs once per attack: a new attack updates the time, and an unchanged time means
				// it was already handled.
				return i != this.timestamp && this.func_75296_a(this.attacker, false);
			}
		}
		return false;
	}
	
	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
	{
		ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		// Refusing the loyalty target and its team stops the creature from joining an attack on
		// them.
		if (target == behavior.getLoyaltyTarget(tameable.func_130014_f_()) || behavior.isOnTargetTeam(target, behavior.getLoyaltyTargetUUID())) return false;
		return super.func_75296_a(target, includeInvincibles);
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	public void func_75249_e() 
	{
		ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		this.field_75299_d.func_70624_b(attacker);
		
		EntityLivingBase entitylivingbase = behavior.getLoyaltyTarget(tameable.func_130014_f_());
		// Reads the loyalty target again; if it is gone by now, timestamp keeps its old value.
		if (entitylivingbase != null) this.timestamp = entitylivingbase.func_142013_aG();
		super.func_75249_e();
	}
}
