// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

/**
 * Turn limits are ignored and the update snaps head yaw and pitch at once, where the game turns by
 * at most those limits per tick.
 */
public class EntityLookHelper {
	private final EntityLiving entity;
	private boolean isLooking;
	private double posX;
	private double posY;
	private double posZ;

	public EntityLookHelper(EntityLiving entitylivingIn) {
		this.entity = entitylivingIn;
	}

	public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
		double eyes = entityIn instanceof EntityLivingBase ? entityIn.field_70163_u + (double)entityIn.func_70047_e() : (entityIn.func_174813_aQ().field_72338_b + entityIn.func_174813_aQ().field_72337_e) / 2.0D;
		this.func_75650_a(entityIn.field_70165_t, eyes, entityIn.field_70161_v, deltaYaw, deltaPitch);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.isLooking = true;
	}

	public void func_75649_a() {
		if (!this.isLooking) return;
		this.isLooking = false;
		double dx = this.posX - this.entity.field_70165_t;
		double dy = this.posY - (this.entity.field_70163_u + (double)this.entity.func_70047_e());
		double dz = this.posZ - this.entity.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		this.entity.field_70759_as = (float)(MathHelper.func_181159_b(dz, dx) * (180.0D / Math.PI)) - 90.0F;
		this.entity.field_70125_A = (float)(-(MathHelper.func_181159_b(dy, horizontal) * (180.0D / Math.PI)));
	}
}
