// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (this.field_70170_p.field_72995_K) return;
		if (result.field_72308_g != null) {
			if (!result.field_72308_g.field_70178_ae && result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, this.field_70235_a), 5.0F)) {
				result.field_72308_g.func_70015_d(5);
			}
		} else if (result.field_178784_b != null) {
			BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);
			// Vanilla places no fire when a mob shooter is denied by the mobGriefing rule; this
			// stub always places it on air.
			if (this.field_70170_p.func_175623_d(pos)) this.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
		}
		this.func_70106_y();
	}
}
