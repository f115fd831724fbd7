// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;

public enum EnumCreatureType {
	/**
	 * Only MONSTER here; the real enum has more types.
	 */
	MONSTER(IMob.class);

	private final Class<?> creatureClass;

	EnumCreatureType(Class<?> creatureClass) { this.creatureClass = creatureClass; }

	public Class<?> func_75598_a() { return creatureClass; }
}
