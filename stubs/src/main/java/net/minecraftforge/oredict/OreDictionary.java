// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
	private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<>();

	public static void registerOre(String name, ItemStack stack) { getOres(name).add(stack.func_77946_l()); }
	public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE)); }
	public static void registerOre(String name, Block block) { registerOre(name, new ItemStack(block, 1, WILDCARD_VALUE)); }

	public static NonNullList<ItemStack> getOres(String name) {
		return ORES.computeIfAbsent(name, k -> NonNullList.func_191196_a());
	}
}
