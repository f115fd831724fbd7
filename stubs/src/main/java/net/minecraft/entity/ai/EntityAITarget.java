// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Sight here is a direct line-of-sight check on each call, where the game uses the entity's
 * per-tick senses cache.
 */
public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected boolean field_75297_f;
	protected EntityLivingBase field_188509_g;
	protected int field_188510_h = 60;
	private int targetUnseenTicks;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.field_75299_d.func_70638_az();
		if (target == null) target = this.field_188509_g;
		if (target == null || !target.func_70089_S()) return false;
		if (this.field_75299_d.func_184191_r(target)) return false;
		double range = this.func_111175_f();
		if (this.field_75299_d.func_70068_e(target) > range * range) return false;
		if (target instanceof EntityPlayer && (((EntityPlayer)target).func_184812_l_() || ((EntityPlayer)target).func_175149_v())) return false;
		if (this.field_75297_f && !this.field_75299_d.func_70685_l(target)) {
			if (++this.targetUnseenTicks > this.field_188510_h) return false;
		} else {
			this.targetUnseenTicks = 0;
		}
		this.field_75299_d.func_70624_b(target);
		return true;
	}

	protected double func_111175_f() {
		IAttributeInstance range = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	@Override
	public void func_75249_e() {
		this.targetUnseenTicks = 0;
	}

	@Override
	public void func_75251_c() {
		this.field_75299_d.func_70624_b(null);
		this.field_188509_g = null;
	}

	/**
	 * The game also rejects targets by attackable class and tame ownership and supports a
	 * near-only reach check, none of which happen here.
	 */
	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
		if (target == null || target == this.field_75299_d || !target.func_70089_S()) return false;
		if (this.field_75299_d.func_184191_r(target)) return false;
		if (target instanceof EntityPlayer && !includeInvincibles && (((EntityPlayer)target).func_184812_l_() || ((EntityPlayer)target).func_175149_v())) return false;
		if (!this.field_75299_d.func_180485_d(target.func_180425_c())) return false;
		return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
	}

	public EntityAITarget func_190882_b(int unseenMemoryTicks) {
		this.field_188510_h = unseenMemoryTicks;
		return this;
	}
}
