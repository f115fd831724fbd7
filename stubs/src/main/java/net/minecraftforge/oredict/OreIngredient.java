// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class OreIngredient extends Ingredient {
	private final String ore;

	public OreIngredient(String ore) { this.ore = ore; }

	/**
	 * Wildcard entries come back unexpanded; Forge lists each sub-item instead.
	 */
	@Override public ItemStack[] func_193365_a() { return OreDictionary.getOres(ore).toArray(new ItemStack[0]); }

	@Override public boolean test(ItemStack stack) {
		if (stack == null || stack.func_190926_b()) return false;
		for (ItemStack s : OreDictionary.getOres(ore)) if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == OreDictionary.WILDCARD_VALUE || s.func_77960_j() == stack.func_77960_j())) return true;
		return false;
	}
}
