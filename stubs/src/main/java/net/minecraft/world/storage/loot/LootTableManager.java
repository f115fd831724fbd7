// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

// Tables come from assets/<namespace>/loot_tables/<path>.json on the class path; a missing one is empty.
public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation id) {
		return tables.computeIfAbsent(id, LootTableManager::load);
	}

	private static LootTable load(ResourceLocation id) {
		InputStream in = LootTableManager.class.getResourceAsStream("/assets/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
		if (in == null) return LootTable.field_186464_a;
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return LootTable.fromJson((JsonObject)new JsonParser().parse(r));
		} catch (Exception e) {
			// A table that cannot be read throws here; Minecraft logs the error and uses the empty
			// table instead.
			throw new IllegalStateException("Could not read loot table " + id, e);
		}
	}
}
