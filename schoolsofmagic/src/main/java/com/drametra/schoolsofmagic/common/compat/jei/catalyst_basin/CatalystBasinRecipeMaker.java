/*
 * Builds one JEI wrapper for each catalyst basin recipe in RecipeRegistry, in list order, for
 * JEICompat to register under the catalyst basin uid.
 */
package com.drametra.schoolsofmagic.common.compat.jei.catalyst_basin;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.recipes.RecipeCatalystBasin;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

public class CatalystBasinRecipeMaker {

	public static List<CatalystBasinRecipe> getRecipes(IJeiHelpers helpers) {
		helpers.getStackHelper();
		List<RecipeCatalystBasin> recipes = RecipeRegistry.catalystRecipes;
		
		List<CatalystBasinRecipe> jeiReps = Lists.newArrayList();
		
		// An empty registry list gives an empty result.
		for (RecipeCatalystBasin recipe : recipes) {
			CatalystBasinRecipe rep = new CatalystBasinRecipe(recipe);
				jeiReps.add(rep);
		}
		return jeiReps;
	}

}
