// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

/**
 * Unlike the game, it ignores idle time, has no forced update, and picks its point by ten plain
 * random tries at the current height.
 */
public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75455_e;
	protected int field_179481_f;
	private double x;
	private double y;
	private double z;

	public EntityAIWander(EntityCreature creatureIn, double speedIn) {
		this(creatureIn, speedIn, 120);
	}

	public EntityAIWander(EntityCreature creatureIn, double speedIn, int chance) {
		this.field_75457_a = creatureIn;
		this.field_75455_e = speedIn;
		this.field_179481_f = chance;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0) return false;
		for (int attempt = 0; attempt < 10; ++attempt) {
			BlockPos base = this.field_75457_a.func_110175_bR() ? this.field_75457_a.func_180486_cf() : this.field_75457_a.func_180425_c();
			BlockPos pos = base.func_177982_a(this.field_75457_a.func_70681_au().nextInt(21) - 10, this.field_75457_a.func_70681_au().nextInt(7) - 3, this.field_75457_a.func_70681_au().nextInt(21) - 10);
			if (this.field_75457_a.func_180485_d(pos)) {
				this.x = pos.func_177958_n() + 0.5D;
				this.y = this.field_75457_a.field_70163_u;
				this.z = pos.func_177952_p() + 0.5D;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return !this.field_75457_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		this.field_75457_a.func_70661_as().func_75492_a(this.x, this.y, this.z, this.field_75455_e);
	}
}
