/*
 * Wraps one catalyst basin recipe for JEI. The constructor copies the matching stacks of its four
 * ingredients into lists. getIngredients hands those lists and the output to JEI and also gathers
 * the recipe's nonzero school and element levels into map. drawInfo then shows the rounded mana
 * cost and, in turn, one of the gathered requirements.
 */
package com.drametra.schoolsofmagic.common.compat.jei.catalyst_basin;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.IMagicType;
import com.drametra.schoolsofmagic.common.recipes.RecipeCatalystBasin;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class CatalystBasinRecipe implements IRecipeWrapper {

	public final List<ItemStack> input_1;
	public final List<ItemStack> input_2;
	public final List<ItemStack> input_3;
	public final List<ItemStack> input_4;
	
	public final ItemStack output;
	
	/**
	 * This map is filled only by getIngredients, so drawInfo shows no requirement until that has
	 * run. Keys are magic types, so a repeated type keeps the last level put.
	 */
	public final Map<IMagicType, Integer> map = Maps.newHashMap();
	
	public final RecipeCatalystBasin recipe;

	public CatalystBasinRecipe(RecipeCatalystBasin recipe) {
		this.recipe = recipe;
		// Each list holds every stack its ingredient accepts, so JEI can cycle through
		// alternatives within a slot.
		this.input_1 = Lists.newArrayList(recipe.getSubstrate().func_193365_a());
		this.input_2 = Lists.newArrayList(recipe.getCatalyst().func_193365_a());
		this.input_3 = Lists.newArrayList(recipe.getSolution().func_193365_a());
		this.input_4 = Lists.newArrayList(recipe.getReactant().func_193365_a());
		this.output = recipe.getOutput();
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		// The list order sets the input order, which lines up with slot indices 0 to 3 in the
		// category.
		ingredients.setInputLists(VanillaTypes.ITEM, Lists.newArrayList(input_1, input_2, input_3, input_4));
		ingredients.setOutputs(VanillaTypes.ITEM, Lists.newArrayList(output));
		// At most six school ids are checked. Ids beyond the array and levels of 0 or less are
		// skipped, so the levels {0, 3} add only school 1 with level 3.
		for(int i = 0; i < 6; i++) {
			if(i < recipe.getSchoolLevels().length && recipe.getSchoolLevels()[i] > 0) {
				map.put(MagicSchoolRegistry.getSchoolFromId(i), recipe.getSchoolLevels()[i]);
			}
		}
		// Elements work the same way, with up to 16 ids.
		for(int i = 0; i < 16; i++) {
			if(i < recipe.getElementLevels().length && recipe.getElementLevels()[i] > 0) {
				map.put(MagicElementRegistry.getElementFromId(i), recipe.getElementLevels()[i]);
			}
		}
	}
	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		
		int mana = Math.round(recipe.getManaCost());
			
		// Nothing is drawn when the cost rounds to 0 or below. Otherwise the number is centred on
		// x 87 by subtracting half its pixel width.
		if(mana > 0) {
			FontRenderer renderer = minecraft.field_71466_p;
			renderer.func_78276_b(String.valueOf(mana), 87 - renderer.func_78256_a(String.valueOf(mana))/2, 47, Color.GRAY.getRGB());
			
			if(map.size() > 0) {
				// The player's counter is divided by 30 and taken modulo the entry count to choose
				// which requirement to show. With 3 entries and a counter of 95, 95 / 30 = 3 and 3
				// % 3 = 0, so the first key is shown.
				IMagicType magicType = Lists.newArrayList(map.keySet()).get(minecraft.field_71439_g.field_70173_aa / 30 % map.size());
				int level = map.get(magicType);
				
				String requirements =
						I18n.func_135052_a("gui.jei.catalyst_basin.requires", new Object[0]) + " " + 
						I18n.func_135052_a(magicType.getFormattedName(), new Object[0]) + "\n" +
						I18n.func_135052_a("gui.jei.catalyst_basin.skill", new Object[0]) + " " + (level + 1);

				// The push and pop keep the 0.8 scale from affecting later drawing. The
				// coordinates below are in scaled space, so y 135 lands at 108 pixels and the wrap
				// width 125 becomes 100.
				GlStateManager.func_179094_E();
				GlStateManager.func_179152_a(0.8f, 0.8f, 0.8f);
				renderer.func_78279_b(requirements, Math.round(16.25f), Math.round(135f), Math.round(125f), Color.DARK_GRAY.getRGB());
				GlStateManager.func_179121_F();
			}
			
			
		}
	}
	
}
