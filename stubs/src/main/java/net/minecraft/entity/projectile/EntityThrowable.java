// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
	protected EntityLivingBase field_70192_c;
	private UUID throwerId;
	private int ticksInAir;

	public EntityThrowable(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World worldIn, double x, double y, double z) {
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + (double)throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
		this.field_70192_c = throwerIn;
		this.throwerId = throwerIn.func_110124_au();
	}

	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float f = -(float)Math.sin(yaw * 0.017453292F) * (float)Math.cos(pitch * 0.017453292F);
		float f1 = -(float)Math.sin((pitch + pitchOffset) * 0.017453292F);
		float f2 = (float)Math.cos(yaw * 0.017453292F) * (float)Math.cos(pitch * 0.017453292F);
		this.func_70186_c(f, f1, f2, velocity, inaccuracy);
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) this.field_70181_x += shooter.field_70181_x;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		// Vanilla divides by the length without this check, so a zero vector there gives NaN
		// motion; here it leaves the motion unchanged.
		if (length == 0.0D) return;
		x = x / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		y = y / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		z = z / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		this.field_70159_w = x * (double)velocity;
		this.field_70181_x = y * (double)velocity;
		this.field_70179_y = z * (double)velocity;
		this.field_70177_z = (float)(Math.atan2(x, z) * (180D / Math.PI));
		this.field_70125_A = (float)(Math.atan2(y, Math.sqrt(x * x + z * z)) * (180D / Math.PI));
		this.ticksInAir = 0;
	}

	@Nullable
	public EntityLivingBase func_85052_h() {
		if (this.field_70192_c == null && this.throwerId != null) {
			for (Entity entity : this.field_70170_p.field_72996_f) {
				if (entity instanceof EntityLivingBase && this.throwerId.equals(entity.func_110124_au())) this.field_70192_c = (EntityLivingBase)entity;
			}
		}
		return this.field_70192_c;
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		++this.ticksInAir;
		Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		RayTraceResult result = this.field_70170_p.func_147447_a(start, end, false, true, false);
		if (result != null) end = result.field_72307_f;
		Entity hit = null;
		double best = Double.MAX_VALUE;
		AxisAlignedBB swept = new AxisAlignedBB(start, end).func_186662_g(1.0D);
		for (Entity entity : this.field_70170_p.func_72839_b(this, swept)) {
			// Vanilla tests every collidable entity with an exact intercept against its box grown
			// by 0.3; this stub checks only living entities at 11 evenly spaced points, so a small
			// box between two points can be missed.
			if (!(entity instanceof EntityLivingBase) || !entity.func_70089_S() || (entity == this.field_70192_c && this.ticksInAir < 5)) continue;
			AxisAlignedBB box = entity.func_174813_aQ().func_186662_g(0.30000001192092896D);
			for (int i = 0; i <= 10; ++i) {
				double px = start.field_72450_a + (end.field_72450_a - start.field_72450_a) * i / 10.0D;
				double py = start.field_72448_b + (end.field_72448_b - start.field_72448_b) * i / 10.0D;
				double pz = start.field_72449_c + (end.field_72449_c - start.field_72449_c) * i / 10.0D;
				if (px >= box.field_72340_a && px <= box.field_72336_d && py >= box.field_72338_b && py <= box.field_72337_e && pz >= box.field_72339_c && pz <= box.field_72334_f) {
					double d = this.func_70068_e(entity);
					if (d < best) { best = d; hit = entity; }
					break;
				}
			}
		}
		if (hit != null) result = new RayTraceResult(hit);
		if (result != null) this.func_70184_a(result);
		if (this.field_70128_L) return;
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		if (!this.func_189652_ae()) this.field_70181_x -= (double)this.func_70185_h();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// Vanilla saves the thrower's name under "ownerName" along with its stuck-block and shake
		// fields; this stub saves only a "Thrower" UUID.
		if (this.throwerId != null) compound.func_186854_a("Thrower", this.throwerId);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		this.throwerId = compound.func_186855_b("Thrower") ? compound.func_186857_a("Thrower") : null;
		this.field_70192_c = null;
	}
}
