/*
 * Fills RecipeRegistry.mortnpestRecipes with five mortar and pestle recipes, each with an input, a
 * main output and a second output. init has no guard, so each call appends all five again.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMisc;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.recipes.RecipeMortNPest;
import com.drametra.schoolsofmagic.common.recipes.RecipeUtils;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

// The built-in mortar and pestle recipes: herbs ground into crushed plants.
public class MortarRecipeRegistry {

	public static void init() {
		register(new ItemStack(ItemRegistry.item, 1, EnumMisc.HYDRANGEA_FLOWERS.getIndex()), crushed(EnumPlantType.HYDRANGEA, 2), ItemStack.field_190927_a);
		register(new ItemStack(Blocks.field_150398_cm, 1, 0), crushed(EnumPlantType.SUNFLOWER, 2), new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.YELLOW.func_176767_b()));
		register(new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.ANIMANCY.getIndex()), crushed(EnumPlantType.MANDRAKE, 1), ItemStack.field_190927_a);
		// The only recipe here whose second output is a crushed plant: one crushed necromancy plus
		// one crushed graveroot.
		register(new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.NECROMANCY.getIndex()), crushed(EnumPlantType.NECROMANCY, 1), crushed(EnumPlantType.GRAVEROOT, 1));
		register(Items.field_151103_aS, new ItemStack(Items.field_151100_aR, 4, EnumDyeColor.WHITE.func_176767_b()), ItemStack.field_190927_a);
	}

	private static ItemStack crushed(EnumPlantType type, int count) {
		// Metadata is the plant type's index, so crushed(HYDRANGEA, 2) gives two crushed_plant at
		// HYDRANGEA's index.
		return new ItemStack(ItemRegistry.crushed_plant, count, type.getIndex());
	}

	private static void register(Object input, ItemStack output, ItemStack outputSecondary) {
		// toIngredient lets init pass either a stack or a bare Item as input. The second
		// ingredient is always Ingredient.field_193370_a.
		RecipeRegistry.mortnpestRecipes.add(new RecipeMortNPest(RecipeUtils.toIngredient(input), Ingredient.field_193370_a, output, outputSecondary));
	}
}
