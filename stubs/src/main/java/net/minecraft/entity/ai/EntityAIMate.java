// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/**
 * The mate search, the 60-tick wait and the ages match the game, but a birth here drops no
 * experience orbs, shows no hearts and counts no statistics.
 */
public class EntityAIMate extends EntityAIBase {
	private final EntityAnimal animal;
	private final World world;
	private final double moveSpeed;
	private EntityAnimal targetMate;
	private int spawnBabyDelay;

	public EntityAIMate(EntityAnimal animal, double speedIn) {
		this.animal = animal;
		this.world = animal.field_70170_p;
		this.moveSpeed = speedIn;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		if (!this.animal.func_70880_s()) return false;
		this.targetMate = null;
		double best = Double.MAX_VALUE;
		for (EntityAnimal other : this.world.func_72872_a(this.animal.getClass(), this.animal.func_174813_aQ().func_186662_g(8.0D))) {
			if (this.animal.func_70878_b(other) && this.animal.func_70068_e(other) < best) {
				this.targetMate = other;
				best = this.animal.func_70068_e(other);
			}
		}
		return this.targetMate != null;
	}

	@Override
	public boolean func_75253_b() {
		return this.targetMate.func_70089_S() && this.targetMate.func_70880_s() && this.spawnBabyDelay < 60;
	}

	@Override
	public void func_75251_c() {
		this.targetMate = null;
		this.spawnBabyDelay = 0;
	}

	@Override
	public void func_75246_d() {
		this.animal.func_70671_ap().func_75651_a(this.targetMate, 10.0F, (float)this.animal.func_70646_bf());
		this.animal.func_70661_as().func_75497_a(this.targetMate, this.moveSpeed);
		++this.spawnBabyDelay;
		if (this.spawnBabyDelay >= 60 && this.animal.func_70068_e(this.targetMate) < 9.0D) {
			EntityAgeable child = this.animal.func_90011_a(this.targetMate);
			this.animal.func_70873_a(6000);
			this.targetMate.func_70873_a(6000);
			this.animal.func_70875_t();
			this.targetMate.func_70875_t();
			if (child != null) {
				child.func_70873_a(-24000);
				child.func_70012_b(this.animal.field_70165_t, this.animal.field_70163_u, this.animal.field_70161_v, 0.0F, 0.0F);
				this.world.func_72838_d(child);
			}
		}
	}
}
