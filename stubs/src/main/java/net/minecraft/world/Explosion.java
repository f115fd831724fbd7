// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean damagesTerrain;

	public Explosion(World worldIn, Entity entityIn, double x, double y, double z, float size, boolean damagesTerrain) {
		this.world = worldIn;
		this.exploder = entityIn;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	public void func_77278_a() {
		double reach = this.size * 2.0D;
		for (Entity entity : this.world.func_72839_b(this.exploder, new AxisAlignedBB(this.x - reach, this.y - reach, this.z - reach, this.x + reach, this.y + reach, this.z + reach))) {
			// Impact ignores cover here; Minecraft scales it by how exposed the entity is to the
			// blast.
			double distance = Math.sqrt(entity.func_70092_e(this.x, this.y, this.z)) / reach;
			if (distance > 1.0D) continue;
			double impact = 1.0D - distance;
			entity.func_70097_a(DamageSource.field_76378_k, (float)((int)((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
			if (entity instanceof EntityLivingBase) {
				double dx = entity.field_70165_t - this.x, dy = entity.field_70163_u - this.y, dz = entity.field_70161_v - this.z;
				double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
				if (length > 0.0D) entity.func_70024_g(dx / length * impact, dy / length * impact, dz / length * impact);
			}
		}
		// Minecraft's first pass only collects blocks by ray casts and blast resistance; this
		// removes every non-bedrock block in the sphere outright.
		if (!this.damagesTerrain) return;
		int r = (int)Math.ceil(this.size);
		BlockPos center = new BlockPos(this.x, this.y, this.z);
		for (BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-r, -r, -r), center.func_177982_a(r, r, r))) {
			if (pos.func_177951_i(center) <= (double)(this.size * this.size) && this.world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h) {
				this.world.func_175698_g(pos);
			}
		}
	}
}
