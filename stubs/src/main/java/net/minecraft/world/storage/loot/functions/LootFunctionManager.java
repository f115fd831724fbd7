// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage.loot.functions;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class LootFunctionManager {
	private static final Map<ResourceLocation, LootFunction.Serializer<?>> NAME_TO_SERIALIZER = new HashMap<>();

	public static <T extends LootFunction> void func_186582_a(LootFunction.Serializer<? extends T> serializer) {
		LootFunction.Serializer<?> existing = NAME_TO_SERIALIZER.get(serializer.func_186529_a());
		// Vanilla throws for any repeated name and for a repeated class; this stub allows
		// re-registering a name with the same class.
		if (existing != null && existing.func_186531_b() != serializer.func_186531_b()) throw new IllegalArgumentException("Can't re-register item function name " + serializer.func_186529_a());
		NAME_TO_SERIALIZER.put(serializer.func_186529_a(), serializer);
	}

	public static LootFunction.Serializer<?> func_186583_a(ResourceLocation location) {
		LootFunction.Serializer<?> serializer = NAME_TO_SERIALIZER.get(location);
		if (serializer == null) throw new IllegalArgumentException("Unknown loot item function '" + location + "'");
		return serializer;
	}
}
