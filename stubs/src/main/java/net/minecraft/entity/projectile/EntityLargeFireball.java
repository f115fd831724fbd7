// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {
	public int field_92057_e = 1;

	public EntityLargeFireball(World worldIn) {
		super(worldIn);
	}

	public EntityLargeFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (this.field_70170_p.field_72995_K) return;
		if (result.field_72308_g != null) result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, this.field_70235_a), 6.0F);
		// Vanilla calls newExplosion with fire and block damage both set by the mobGriefing rule;
		// here there is never fire and blocks always break.
		this.field_70170_p.func_72876_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)this.field_92057_e, true);
		this.func_70106_y();
	}
}
