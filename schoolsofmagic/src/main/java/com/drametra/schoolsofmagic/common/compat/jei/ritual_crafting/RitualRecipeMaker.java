/*
 * Builds the JEI ritual recipe list by wrapping each registered RecipeRitualCrafting in a
 * RitualRecipe, in registry order.
 */
package com.drametra.schoolsofmagic.common.compat.jei.ritual_crafting;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.recipes.RecipeRitualCrafting;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

public class RitualRecipeMaker {
	
	public static List<RitualRecipe> getRecipes(IJeiHelpers helpers) {
		helpers.getStackHelper();
		
		// The registry is read at call time, and an empty registry gives an empty list.
		List<RecipeRitualCrafting> recipes = RecipeRegistry.ritualRecipes;
		List<RitualRecipe> jeiReps = Lists.newArrayList();
		
		for(RecipeRitualCrafting recipe : recipes) {
			RitualRecipe rep = new RitualRecipe(recipe);
			jeiReps.add(rep);
		}
		
		return jeiReps;
	}
	
}
