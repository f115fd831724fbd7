// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

// Brewing-stand recipes: a potion (input) brewed with an ingredient gives the output.
public class BrewingRecipeRegistry {
	private static final List<ItemStack[]> RECIPES = new ArrayList<>();

	public static boolean addRecipe(ItemStack input, ItemStack ingredient, ItemStack output) {
		if(input.func_190926_b() || ingredient.func_190926_b() || output.func_190926_b())
			return false;
		RECIPES.add(new ItemStack[] {input, ingredient, output});
		return true;
	}

	/**
	 * Any input count works here; Forge needs exactly one.
	 */
	public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		for(ItemStack[] recipe : RECIPES)
			if(ItemHandlerHelper.canItemStacksStack(recipe[0], input) && recipe[1].func_77969_a(ingredient))
				return recipe[2].func_77946_l();
		return ItemStack.field_190927_a;
	}
}
