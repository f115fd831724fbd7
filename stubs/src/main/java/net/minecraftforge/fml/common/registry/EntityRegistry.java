// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	private static final Map<Class<? extends Entity>, EntityEntry> BY_CLASS = new HashMap<>();

	/**
	 * Ignores id, mod and tracking arguments, which Forge uses to sync the entity to clients.
	 */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityEntry entry = new EntityEntry(entityClass, entityName);
		entry.setRegistryName(registryName);
		ForgeRegistries.ENTITIES.register(entry);
	}

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
		// Egg colours are ignored, unlike Forge, which adds a spawn egg.
		registerModEntity(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
	}

	public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
		EntityEntry cached = BY_CLASS.get(entityClass);
		if (cached != null) return cached;
		for (EntityEntry e : ForgeRegistries.ENTITIES) if (e.getEntityClass() == entityClass) { BY_CLASS.put(entityClass, e); return e; }
		return null;
	}
}
