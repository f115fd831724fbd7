// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Players are searched like any other class here, while the game uses a player lookup that
 * shortens range for sneaking or invisible players.
 */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;
	private final int targetChance;
	protected T field_75309_a;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		super(creature, checkSight);
		this.field_75307_b = classTarget;
		this.targetChance = 10;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) return false;
		double range = this.func_111175_f();
		T nearest = null;
		for (T candidate : this.field_75299_d.field_70170_p.func_72872_a(this.field_75307_b, this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range))) {
			if (this.func_75296_a(candidate, false) && (nearest == null || this.field_75299_d.func_70068_e(candidate) < this.field_75299_d.func_70068_e(nearest))) nearest = candidate;
		}
		this.field_75309_a = nearest;
		return nearest != null;
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75309_a);
		super.func_75249_e();
	}
}
