// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Revenge targeting and the call for help follow the game, except that helpers are not filtered by
 * tame owner, which the game checks for tameable creatures.
 */
public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean entityCallsForHelp;
	private final Class<?>[] excludedReinforcementTypes;
	private int revengeTimerOld;

	public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypesIn) {
		super(creatureIn, true);
		this.entityCallsForHelp = entityCallsForHelpIn;
		this.excludedReinforcementTypes = excludedReinforcementTypesIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		int i = this.field_75299_d.func_142015_aE();
		EntityLivingBase attacker = this.field_75299_d.func_70643_av();
		return i != this.revengeTimerOld && attacker != null && this.func_75296_a(attacker, false);
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
		this.field_188509_g = this.field_75299_d.func_70638_az();
		this.revengeTimerOld = this.field_75299_d.func_142015_aE();
		this.field_188510_h = 300;
		if (this.entityCallsForHelp) this.func_190105_f();
		super.func_75249_e();
	}

	protected void func_190105_f() {
		double d0 = this.func_111175_f();
		AxisAlignedBB box = new AxisAlignedBB(this.field_75299_d.field_70165_t, this.field_75299_d.field_70163_u, this.field_75299_d.field_70161_v, this.field_75299_d.field_70165_t + 1.0D, this.field_75299_d.field_70163_u + 1.0D, this.field_75299_d.field_70161_v + 1.0D).func_72314_b(d0, 10.0D, d0);
		for (EntityCreature creature : this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), box)) {
			if (creature != this.field_75299_d && creature.func_70638_az() == null && !creature.func_184191_r(this.field_75299_d.func_70643_av())) {
				boolean excluded = false;
				for (Class<?> type : this.excludedReinforcementTypes) if (creature.getClass() == type) excluded = true;
				if (!excluded) this.func_179446_a(creature, this.field_75299_d.func_70643_av());
			}
		}
	}

	protected void func_179446_a(EntityCreature creatureIn, EntityLivingBase entityLivingBaseIn) {
		creatureIn.func_70624_b(entityLivingBaseIn);
	}
}
