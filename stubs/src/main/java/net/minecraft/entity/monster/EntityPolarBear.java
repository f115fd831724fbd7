// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityPolarBear extends EntityAnimal {
	public EntityPolarBear(World worldIn) {
		super(worldIn);
	}

	@Override
	public EntityPolarBear func_90011_a(EntityAgeable ageable) {
		return new EntityPolarBear(this.field_70170_p);
	}
}
