// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

// Places an entity that changeDimension moves into the target world.
public interface ITeleporter {
	void placeEntity(World world, Entity entity, float yaw);
}
