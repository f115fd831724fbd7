// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item.crafting;

import java.util.function.Predicate;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] matchingStacks;

	// Matches nothing, not even an empty slot.
	public static final Ingredient field_193370_a = new Ingredient();

	protected Ingredient(ItemStack... stacks) { this.matchingStacks = stacks; }

	/**
	 * Always builds a new ingredient; vanilla returns its shared empty ingredient when every given
	 * stack is empty.
	 */
	public static Ingredient func_193369_a(ItemStack... stacks) { return new Ingredient(stacks); }
	public static Ingredient func_193367_a(net.minecraft.item.Item item) { return new Ingredient(new ItemStack(item, 1, 32767)); }
	public ItemStack[] func_193365_a() { return matchingStacks; }

	@Override public boolean test(ItemStack stack) {
		if (stack == null) return false;
		for (ItemStack s : matchingStacks) if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j())) return true;
		return false;
	}
}
