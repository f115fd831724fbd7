// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public abstract class EntitySpellcasterIllager extends AbstractIllager {
	public EntitySpellcasterIllager(World worldIn) {
		super(worldIn);
	}
}
