/*
 * Adapts one mortar-and-pestle recipe into a JEI wrapper with two input lists and two output
 * stacks, and getIngredients hands them to JEI in a fixed order.
 */
package com.drametra.schoolsofmagic.common.compat.jei.mortnpest;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class MortNPestRecipe implements IRecipeWrapper {
	
	private final List<ItemStack> input_1;
	private final List<ItemStack> input_2;
	private final ItemStack output_1;
	private final ItemStack output_2;
	
	public MortNPestRecipe(Ingredient input_1, Ingredient input_2, ItemStack output_1, ItemStack output_2) {
		// Each Ingredient is expanded once, at construction, into a new list of the stacks from
		// func_193365_a, so that JEI can cycle through every alternative in the slot.
		this.input_1 = Lists.newArrayList(input_1.func_193365_a());
		this.input_2 = Lists.newArrayList(input_2.func_193365_a());
		this.output_1 = output_1;
		this.output_2 = output_2;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputLists(VanillaTypes.ITEM, Lists.newArrayList(input_1, input_2));
		ingredients.setOutputs(VanillaTypes.ITEM, Lists.newArrayList(output_1, output_2));
	}
	
}
