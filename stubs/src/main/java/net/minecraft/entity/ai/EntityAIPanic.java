// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Flees to any spot within 5 blocks at the same height, while the game searches for a valid one
 * and prefers water when burning.
 */
public class EntityAIPanic extends EntityAIBase {
	protected final EntityCreature field_75267_a;
	protected double field_75265_b;
	protected double field_75266_c;
	protected double field_75263_d;
	protected double field_75264_e;

	public EntityAIPanic(EntityCreature creature, double speedIn) {
		this.field_75267_a = creature;
		this.field_75265_b = speedIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75267_a.func_70643_av() == null && !this.field_75267_a.func_70027_ad()) return false;
		this.field_75266_c = this.field_75267_a.field_70165_t + this.field_75267_a.func_70681_au().nextInt(11) - 5;
		this.field_75263_d = this.field_75267_a.field_70163_u;
		this.field_75264_e = this.field_75267_a.field_70161_v + this.field_75267_a.func_70681_au().nextInt(11) - 5;
		return true;
	}

	@Override
	public void func_75249_e() {
		this.field_75267_a.func_70661_as().func_75492_a(this.field_75266_c, this.field_75263_d, this.field_75264_e, this.field_75265_b);
	}

	@Override
	public boolean func_75253_b() {
		return !this.field_75267_a.func_70661_as().func_75500_f();
	}
}
