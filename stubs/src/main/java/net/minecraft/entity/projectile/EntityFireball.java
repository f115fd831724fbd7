// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
	public EntityLivingBase field_70235_a;
	public double field_70232_b;
	public double field_70233_c;
	public double field_70230_d;

	public EntityFireball(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70178_ae = true;
	}

	public EntityFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		this(worldIn);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		double d0 = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
		if (d0 != 0.0D) {
			this.field_70232_b = accelX / d0 * 0.1D;
			this.field_70233_c = accelY / d0 * 0.1D;
			this.field_70230_d = accelZ / d0 * 0.1D;
		}
	}

	protected abstract void func_70227_a(RayTraceResult result);

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Vanilla also removes the fireball when its shooter is dead or its block is not loaded;
		// this stub checks neither.
		if (this.field_70173_aa > 600) { this.func_70106_y(); return; }
		Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		RayTraceResult result = this.field_70170_p.func_147447_a(start, end, false, true, false);
		for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72317_d(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D))) {
			// Vanilla hits any collidable entity and spares the shooter only for the first 25
			// ticks; here only living entities count and the shooter is never hit.
			if (entity instanceof EntityLivingBase && entity != this.field_70235_a && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(this.func_174813_aQ().func_72317_d(this.field_70159_w, this.field_70181_x, this.field_70179_y))) {
				result = new RayTraceResult(entity);
				break;
			}
		}
		if (result != null) this.func_70227_a(result);
		if (this.field_70128_L) return;
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		float drag = this.func_70090_H() ? 0.8F : 0.95F;
		this.field_70159_w = (this.field_70159_w + this.field_70232_b) * (double)drag;
		this.field_70181_x = (this.field_70181_x + this.field_70233_c) * (double)drag;
		this.field_70179_y = (this.field_70179_y + this.field_70230_d) * (double)drag;
	}
}
