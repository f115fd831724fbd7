/*
 * Four public static, non-final lists that other classes fill and read directly. TeaRecipeRegistry
 * and MortarRecipeRegistry append to teaRecipes and mortnpestRecipes. RitualCrafting scans
 * ritualRecipes in order and takes the first match, so when two recipes match, insertion order
 * decides which one wins.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.recipes.RecipeCatalystBasin;
import com.drametra.schoolsofmagic.common.recipes.RecipeMortNPest;
import com.drametra.schoolsofmagic.common.recipes.RecipeRitualCrafting;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

// The mod's own recipe lists: tea, ritual crafting, mortar and pestle, and catalyst basin.
public class RecipeRegistry {

	public static List<RecipeTea> teaRecipes = Lists.newArrayList();
	public static List<RecipeRitualCrafting> ritualRecipes = Lists.newArrayList();
	public static List<RecipeMortNPest> mortnpestRecipes = Lists.newArrayList();
	public static List<RecipeCatalystBasin> catalystRecipes = Lists.newArrayList();

	// Adds a ritual crafting recipe.
	public static void registerRitualRecipe(ItemStack output, int manaCost, int minLevel, int experienceCost, Map<MagicSchool, Integer> schoolLevels, Map<MagicElement, Integer> elementLevels, Object... ingredients) {
		// The varargs ingredients reach RecipeRitualCrafting as one array. Nothing here checks for
		// a duplicate recipe.
		ritualRecipes.add(new RecipeRitualCrafting(output, manaCost, minLevel, experienceCost, schoolLevels, elementLevels, ingredients));
	}
}
