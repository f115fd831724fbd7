// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	// Same item, metadata and tag, so the two may share one stack.
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		return !a.func_190926_b() && a.func_77969_a(b) && Objects.equals(a.func_77978_p(), b.func_77978_p());
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if(size <= 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
