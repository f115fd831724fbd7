// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

import net.minecraft.entity.EntityLiving;

/**
 * Vanilla bats extend EntityAmbientCreature; this one extends EntityLiving directly.
 */
public class EntityBat extends EntityLiving {
	public EntityBat(World worldIn) {
		super(worldIn);
	}
}
