// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class GameData {
	public static ForgeRegistry<EntityEntry> getEntityRegistry() { return (ForgeRegistry<EntityEntry>)ForgeRegistries.ENTITIES; }
}
