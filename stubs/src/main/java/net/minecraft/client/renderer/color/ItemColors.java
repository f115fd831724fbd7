// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.color;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
	public final Map<Item, IItemColor> field_186732_a = new LinkedHashMap<>();

	public void func_186730_a(IItemColor itemColor, Item... items) {
		for (Item item : items) field_186732_a.put(item, itemColor);
	}

	public void func_186731_a(IItemColor itemColor, Block... blocks) {
		for (Block block : blocks) field_186732_a.put(Item.func_150898_a(block), itemColor);
	}

	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor color = field_186732_a.get(stack.func_77973_b());
		return color == null ? -1 : color.func_186726_a(stack, tintIndex);
	}
}
