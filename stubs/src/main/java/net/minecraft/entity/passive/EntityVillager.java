// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

import net.minecraft.entity.EntityAgeable;

public class EntityVillager extends EntityAgeable {
	public EntityVillager(World worldIn) {
		super(worldIn);
	}

	@Override
	public EntityVillager func_90011_a(EntityAgeable ageable) {
		return new EntityVillager(this.field_70170_p);
	}
}
