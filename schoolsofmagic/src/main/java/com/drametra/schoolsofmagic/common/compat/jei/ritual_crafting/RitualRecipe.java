/*
 * Wraps a ritual crafting recipe for JEI. At construction it copies each ingredient's matching
 * stacks into an input list, and it reports those lists with the single output.
 */
package com.drametra.schoolsofmagic.common.compat.jei.ritual_crafting;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.recipes.RecipeRitualCrafting;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

// A ritual recipe in JEI: its offerings (at most 9, in slots 0 to 8) and its output (slot 9).
public class RitualRecipe implements IRecipeWrapper {

	private final List<List<ItemStack>> inputs = Lists.newArrayList();
	private final ItemStack output;

	public RitualRecipe(RecipeRitualCrafting recipe) {
		for(Ingredient ingredient : recipe.getInputs()) {
			// Ingredients past the ninth are dropped, so a recipe with 11 offerings shows only 9.
			if(inputs.size() < 9)
				inputs.add(Lists.newArrayList(ingredient.func_193365_a()));
		}
		this.output = recipe.getOutput();
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputLists(VanillaTypes.ITEM, inputs);
		ingredients.setOutputs(VanillaTypes.ITEM, Lists.newArrayList(output));
	}

}
