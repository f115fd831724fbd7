/*
 * Makes a loyal creature attack whatever last hurt its loyalty target. The start check reads that
 * target's revenge target and revenge timer. The start step sets the attack target and stores the
 * timer in timestamp, so the same hit does not trigger the task again. The suitability override
 * rejects the loyalty target itself and its teammates before applying the base rules.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAILoyaltyOwnerHurt extends EntityAITarget 
{
	EntityCreature tameable;
	EntityLivingBase attacker;
	/**
	 * Timer value of the last hit acted on; it starts at 0.
	 */
	private int timestamp;

	public EntityAILoyaltyOwnerHurt(EntityCreature theDefendingTameableIn) 
	{
		super(theDefendingTameableIn, false);
		this.tameable = theDefendingTameableIn;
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
				this.attacker = entitylivingbase.func_70643_av();
				int i = (entitylivingbase).func_142015_aE();
				// Runs once per hit: a new hit changes the timer, and an unchanged timer means the
				// hit was already handled.
				return i != this.timestamp && this.func_75296_a(this.attacker, false);
			}
		}
		return false;
	}
	
	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
	{
		ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		// Refusing the loyalty target and its team stops the creature from turning on them.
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
		if (entitylivingbase != null) this.timestamp = entitylivingbase.func_142015_aE();
		super.func_75249_e();
	}
}
