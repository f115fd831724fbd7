// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class PathNavigate {
	protected final EntityLiving field_75515_a;
	protected final World field_75513_b;
	private Entity targetEntity;
	private double targetX;
	private double targetY;
	private double targetZ;
	private double speed;
	private boolean hasPath;
	private int stuckTicks;

	public PathNavigate(EntityLiving entityIn, World worldIn) {
		this.field_75515_a = entityIn;
		this.field_75513_b = worldIn;
	}

	/**
	 * Searches no path: it succeeds when the point lies within canReach's horizontal range, and
	 * func_75501_e then walks straight toward it.
	 */
	public boolean func_75492_a(double x, double y, double z, double speedIn) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speed = speedIn;
		this.hasPath = this.canReach(x, y, z);
		this.stuckTicks = 0;
		return this.hasPath;
	}

	public boolean func_75497_a(Entity entityIn, double speedIn) {
		boolean found = this.func_75492_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, speedIn);
		this.targetEntity = found ? entityIn : null;
		return found;
	}

	public void func_75499_g() {
		this.hasPath = false;
		this.targetEntity = null;
	}

	public boolean func_75500_f() {
		return !this.hasPath;
	}

	protected boolean canReach(double x, double y, double z) {
		double dx = x - this.field_75515_a.field_70165_t;
		double dz = z - this.field_75515_a.field_70161_v;
		IAttributeInstance range = this.field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b);
		// Vanilla uses the follow-range attribute alone as its search range; 16 is added to it
		// here.
		double max = range == null ? 32.0D : range.func_111126_e() + 16.0D;
		return dx * dx + dz * dz <= max * max;
	}

	public void func_75501_e() {
		if (!this.hasPath) return;
		if (this.targetEntity != null) {
			if (this.targetEntity.field_70128_L) { this.func_75499_g(); return; }
			this.targetX = this.targetEntity.field_70165_t;
			this.targetY = this.targetEntity.field_70163_u;
			this.targetZ = this.targetEntity.field_70161_v;
		}
		double dx = this.targetX - this.field_75515_a.field_70165_t;
		double dy = this.targetY - this.field_75515_a.field_70163_u;
		double dz = this.targetZ - this.field_75515_a.field_70161_v;
		double dist = Math.sqrt(dx * dx + dz * dz + (this.flies() ? dy * dy : 0.0D));
		double reach = this.targetEntity != null ? (this.field_75515_a.field_70130_N + this.targetEntity.field_70130_N) / 2.0D + 0.5D : 0.5D;
		if (dist <= reach) { this.hasPath = this.targetEntity != null; return; }
		IAttributeInstance speedAttr = this.field_75515_a.func_110148_a(SharedMonsterAttributes.field_111263_d);
		double step = Math.min(dist - reach + 0.01D, this.speed * (speedAttr == null ? 0.25D : speedAttr.func_111126_e()) * 0.45D);
		if (step <= 0.0D) { if (++this.stuckTicks > 40) this.func_75499_g(); return; }
		double nx = this.field_75515_a.field_70165_t + dx / dist * step;
		double nz = this.field_75515_a.field_70161_v + dz / dist * step;
		double ny = this.flies() ? this.field_75515_a.field_70163_u + dy / dist * step : this.groundY(nx, this.field_75515_a.field_70163_u, nz);
		if (Double.isNaN(ny)) { if (++this.stuckTicks > 40) this.func_75499_g(); return; }
		this.stuckTicks = 0;
		this.field_75515_a.field_70177_z = (float)(MathHelper.func_181159_b(dz, dx) * (180.0D / Math.PI)) - 90.0F;
		// Sets the position directly, with no collision, unlike vanilla, which steers through the
		// move helper along a computed path.
		this.field_75515_a.func_70107_b(nx, ny, nz);
	}

	protected boolean flies() {
		return false;
	}

	protected double groundY(double x, double y, double z) {
		return y;
	}
}
