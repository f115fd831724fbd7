/*
 * Fills RecipeRegistry.teaRecipes with seven tea recipes, each a single potion effect of fixed
 * duration made from two or three ingredients. init has no guard, so each call appends all seven
 * again.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.blocks.EnumMisc;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.recipes.RecipeUtils;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

// The built-in tea recipes.
public class TeaRecipeRegistry {

	public static void init() {
		// Durations are in ticks, as PotionEffect takes them. At twenty ticks a second, 2400 is
		// two minutes, 3600 three minutes and 900 forty-five seconds.
		register(MobEffects.field_76424_c, 2400, new ItemStack(ItemRegistry.item, 1, EnumMisc.HYDRANGEA_FLOWERS.getIndex()), Items.field_151102_aT);
		register(MobEffects.field_76439_r, 3600, new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.SUNFLOWER.getIndex()), Items.field_151150_bK);
		register(MobEffects.field_76428_l, 900, new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.MANDRAKE.getIndex()), Items.field_151073_bk);
		register(MobEffects.field_76426_n, 3600, new ItemStack(ItemRegistry.item, 1, EnumMisc.CREOSOTE_LEAVES.getIndex()), Items.field_151065_br);
		register(MobEffects.field_76430_j, 2400, new ItemStack(ItemRegistry.item, 1, EnumMisc.OCOTILLO_FLOWERS.getIndex()), Items.field_179556_br);
		register(MobEffects.field_76429_m, 2400, new ItemStack(ItemRegistry.item, 1, EnumMisc.BRITTLE_LEAVES.getIndex()), Items.field_151042_j);
		// The brambleberry tea is the only three-ingredient recipe here.
		register(MobEffects.field_180152_w, 2400, new ItemStack(ItemRegistry.brambleberry), Items.field_151102_aT, new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.HYDRANGEA.getIndex()));
	}

	private static void register(Potion potion, int duration, Object... inputs) {
		Ingredient[] ingredients = new Ingredient[inputs.length];
		for(int i = 0; i < inputs.length; i++) {
			// Each input, whether a stack or a bare Item, becomes the Ingredient at the same
			// position, so the array length equals the number of inputs.
			ingredients[i] = RecipeUtils.toIngredient(inputs[i]);
		}
		RecipeRegistry.teaRecipes.add(new RecipeTea(new PotionEffect(potion, duration), ingredients));
	}
}
