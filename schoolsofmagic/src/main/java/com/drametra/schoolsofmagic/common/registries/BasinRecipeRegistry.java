package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.recipes.RecipeCatalystBasin;
import com.drametra.schoolsofmagic.common.recipes.RecipeUtils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

// The catalyst basin recipes: a gem chunk dissolved with glowstone in water and fixed with redstone
// gives two gem dusts of its element.
public class BasinRecipeRegistry {

	public static void register() {
		for(EnumMagicType type : EnumMagicType.values()) {
			// A fresh array per type, so each recipe needs level 1 only in its own element, at
			// getIndex(); every other entry is 0.
			int[] elementLevels = new int[EnumMagicType.values().length];
			elementLevels[type.getIndex()] = 1;
			// Two dusts come out, with the same damage value, type.getIndex(), that the chunk is
			// matched on.
			RecipeRegistry.catalystRecipes.add(new RecipeCatalystBasin(new ItemStack(ItemRegistry.gem_dust, 2, type.getIndex()),
					RecipeUtils.toIngredient(new ItemStack(ItemRegistry.gem_chunk, 1, type.getIndex())),
					RecipeUtils.toIngredient("dustGlowstone"),
					RecipeUtils.toIngredient(Items.field_151131_as),
					RecipeUtils.toIngredient("dustRedstone"),
					20F, new int[MagicSchoolRegistry.SCHOOLS.size()], elementLevels));
		}
	}
}
