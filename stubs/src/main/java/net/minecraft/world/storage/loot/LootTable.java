// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Pools of weighted item entries, each entry with its functions; "set_count" is built in, the other
// functions come from LootFunctionManager.
public class LootTable {
	public static final LootTable field_186464_a = new LootTable(Collections.emptyList());
	private final List<Pool> pools;

	private LootTable(List<Pool> pools) { this.pools = pools; }

	public List<ItemStack> func_186462_a(Random rand, LootContext context) {
		List<ItemStack> loot = new ArrayList<>();
		for (Pool pool : pools) {
			int total = 0;
			for (Entry e : pool.entries) total += e.weight;
			for (int rolls = range(pool.rolls, rand); rolls > 0 && total > 0; --rolls) {
				int pick = rand.nextInt(total);
				for (Entry e : pool.entries) {
					if ((pick -= e.weight) >= 0) continue;
					ItemStack stack = new ItemStack(e.item);
					for (LootFunction f : e.functions) stack = f.func_186553_a(stack, rand, context);
					// Vanilla splits a count above the item's stack limit into several stacks;
					// this stub adds one stack.
					if (!stack.func_190926_b()) loot.add(stack);
					break;
				}
			}
		}
		return loot;
	}

	// Each stack goes into a random empty slot; what finds none is lost.
	public void func_186460_a(IInventory inventory, Random rand, LootContext context) {
		// Unlike vanilla, stacks are not split across spare empty slots first, and overfilling
		// gives no warning.
		List<Integer> empty = new ArrayList<>();
		for (int i = 0; i < inventory.func_70302_i_(); ++i) if (inventory.func_70301_a(i).func_190926_b()) empty.add(i);
		Collections.shuffle(empty, rand);
		for (ItemStack stack : func_186462_a(rand, context)) if (!empty.isEmpty()) inventory.func_70299_a(empty.remove(empty.size() - 1), stack);
	}

	static LootTable fromJson(JsonObject json) {
		List<Pool> pools = new ArrayList<>();
		if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) {
			Pool pool = new Pool(p.getAsJsonObject().get("rolls"));
			for (JsonElement en : p.getAsJsonObject().getAsJsonArray("entries")) {
				JsonObject o = en.getAsJsonObject();
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("name").getAsString()));
				if (item == null) throw new IllegalArgumentException("Unknown item " + o.get("name"));
				// Only "name", "weight" and "functions" are read; vanilla also honours entry
				// "type", "quality", "conditions" and a pool's "bonus_rolls".
				Entry entry = new Entry(item, o.has("weight") ? o.get("weight").getAsInt() : 1);
				if (o.has("functions")) for (JsonElement fe : o.getAsJsonArray("functions")) entry.functions.add(function(fe.getAsJsonObject()));
				pool.entries.add(entry);
			}
			pools.add(pool);
		}
		return new LootTable(pools);
	}

	private static LootFunction function(JsonObject o) {
		ResourceLocation id = new ResourceLocation(o.get("function").getAsString());
		// Vanilla parses the function's "conditions" and passes a real deserialization context;
		// here they are empty and null.
		if (!id.toString().equals("minecraft:set_count")) return LootFunctionManager.func_186583_a(id).func_186530_b(o, null, new LootCondition[0]);
		JsonElement count = o.get("count");
		return new LootFunction(new LootCondition[0]) {
			@Override public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context) { stack.func_190920_e(range(count, rand)); return stack; }
		};
	}

	// A number, or {"min": a, "max": b} for a uniform pick between them.
	private static int range(JsonElement e, Random rand) {
		if (e == null) return 1;
		if (e.isJsonPrimitive()) return e.getAsInt();
		int min = e.getAsJsonObject().get("min").getAsInt(), max = e.getAsJsonObject().get("max").getAsInt();
		return min + rand.nextInt(Math.max(1, max - min + 1));
	}

	private static class Pool {
		final JsonElement rolls;
		final List<Entry> entries = new ArrayList<>();
		Pool(JsonElement rolls) { this.rolls = rolls; }
	}

	private static class Entry {
		final Item item;
		final int weight;
		final List<LootFunction> functions = new ArrayList<>();
		Entry(Item item, int weight) { this.item = item; this.weight = weight; }
	}
}
