// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class LootTableList {
	private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<>();
	public static final ResourceLocation field_186426_h = func_186375_a(new ResourceLocation("minecraft", "chests/stronghold_library"));

	public static ResourceLocation func_186375_a(ResourceLocation id) {
		if (LOOT_TABLES.add(id)) return id;
		throw new IllegalArgumentException(id + " is already a registered built-in loot table");
	}

}
