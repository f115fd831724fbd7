/*
 * Builds the JEI recipe list by wrapping each tea recipe from RecipeRegistry.teaRecipes in a
 * TeapotRecipe, keeping the registry's order. An empty registry yields an empty list.
 */
package com.drametra.schoolsofmagic.common.compat.jei.tea;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

public class TeapotRecipeMaker
{
	
    public static List<TeapotRecipe> getRecipes(IJeiHelpers helpers)
    {
        helpers.getStackHelper();

        List<RecipeTea> recipes = RecipeRegistry.teaRecipes;
        List<TeapotRecipe> jeiReps = Lists.<TeapotRecipe>newArrayList();
        
        // Each wrapper computes its inputs and output when it is constructed, so the list reflects
        // only the recipes registered at the moment this runs.
        for(RecipeTea recipe : recipes)
        {
        	TeapotRecipe rep = new TeapotRecipe(recipe);
        	jeiReps.add(rep);
        }

        return jeiReps;
    }
}
