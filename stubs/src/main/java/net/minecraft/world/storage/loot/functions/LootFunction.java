// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import java.util.Random;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction {
	/**
	 * Vanilla exposes these through getConditions and skips the function when they fail; this stub
	 * never reads them.
	 */
	private final LootCondition[] conditions;

	protected LootFunction(LootCondition[] conditionsIn) { this.conditions = conditionsIn; }

	public abstract ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context);


	public abstract static class Serializer<T extends LootFunction> {
		private final ResourceLocation lootTableLocation;
		private final Class<T> functionClass;

		protected Serializer(ResourceLocation location, Class<T> clazz) { this.lootTableLocation = location; this.functionClass = clazz; }

		public ResourceLocation func_186529_a() { return lootTableLocation; }
		public Class<T> func_186531_b() { return functionClass; }

		public abstract void func_186532_a(JsonObject object, T functionClazz, JsonSerializationContext serializationContext);
		public abstract T func_186530_b(JsonObject object, JsonDeserializationContext deserializationContext, LootCondition[] conditionsIn);
	}
}
