/*
 * Builds the JEI recipe list by converting each registered mortar-and-pestle recipe into a
 * MortNPestRecipe, keeping registry order.
 */
package com.drametra.schoolsofmagic.common.compat.jei.mortnpest;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.recipes.RecipeMortNPest;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

public class MortNPestRecipeMaker {
	
	public static List<MortNPestRecipe> getRecipes(IJeiHelpers helpers) {
		helpers.getStackHelper();
		
		// The registry is read at call time, so recipes added afterwards are not included, and an
		// empty registry gives an empty list.
		List<RecipeMortNPest> recipes = RecipeRegistry.mortnpestRecipes;
		List<MortNPestRecipe> jeiReps = Lists.newArrayList();
		
		for(RecipeMortNPest recipe : recipes) {
			MortNPestRecipe rep = new MortNPestRecipe(recipe.getInput(), recipe.getInputSecondary(), recipe.getOutput(), recipe.getOutputSecondary());
			jeiReps.add(rep);
		}
		
		return jeiReps;
	}
	
}
