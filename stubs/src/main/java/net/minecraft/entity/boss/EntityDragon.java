// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.boss;

import net.minecraft.world.World;

import net.minecraft.entity.EntityLiving;

public class EntityDragon extends EntityLiving {
	public EntityDragon(World worldIn) {
		super(worldIn);
	}
}
