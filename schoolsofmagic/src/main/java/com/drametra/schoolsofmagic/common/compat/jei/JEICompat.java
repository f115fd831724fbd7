/*
 * Plugs the mod into JEI. JEI calls registerCategories first, which creates the four recipe
 * categories. It then calls register, which fills each category with its recipes under the same
 * uid strings from RecipeCategories. register also adds GUI click areas for two machines and adds
 * handlers that move ingredients from the player's inventory into their containers. Two static
 * helpers return translated text, and the formatted one falls back to a marked string when
 * formatting fails.
 */
package com.drametra.schoolsofmagic.common.compat.jei;

import com.drametra.schoolsofmagic.client.guis.GuiCatalystBasin;
import com.drametra.schoolsofmagic.client.guis.GuiMortNPest;
import com.drametra.schoolsofmagic.common.compat.jei.catalyst_basin.CatalystBasinRecipeCategory;
import com.drametra.schoolsofmagic.common.compat.jei.catalyst_basin.CatalystBasinRecipeMaker;
import com.drametra.schoolsofmagic.common.compat.jei.mortnpest.MortNPestRecipeCategory;
import com.drametra.schoolsofmagic.common.compat.jei.mortnpest.MortNPestRecipeMaker;
import com.drametra.schoolsofmagic.common.compat.jei.ritual_crafting.RitualRecipeCategory;
import com.drametra.schoolsofmagic.common.compat.jei.ritual_crafting.RitualRecipeMaker;
import com.drametra.schoolsofmagic.common.compat.jei.tea.TeapotRecipeCategory;
import com.drametra.schoolsofmagic.common.compat.jei.tea.TeapotRecipeMaker;
import com.drametra.schoolsofmagic.common.containers.ContainerCatalystBasin;
import com.drametra.schoolsofmagic.common.containers.ContainerMortNPest;

import java.util.IllegalFormatException;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.util.text.translation.I18n;

@JEIPlugin
public class JEICompat implements IModPlugin {
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {

		// Every category gets the same GUI helper, which it uses to build its background, icon and
		// slot drawables.
		final IJeiHelpers helpers = registry.getJeiHelpers();
		final IGuiHelper gui = helpers.getGuiHelper();

		registry.addRecipeCategories(new MortNPestRecipeCategory(gui));

		registry.addRecipeCategories(new CatalystBasinRecipeCategory(gui));

		registry.addRecipeCategories(new RitualRecipeCategory(gui));

		registry.addRecipeCategories(new TeapotRecipeCategory(gui));
		
	}

	@Override
	public void register(IModRegistry registry) {

		registry.getIngredientRegistry();
		final IJeiHelpers jeiHelper = registry.getJeiHelpers();
		final IRecipeTransferRegistry recipeTransfer = registry.getRecipeTransferRegistry();
		
		// The second argument of each call must equal the getUid of a category registered above,
		// or the recipes have no category to appear in.
		registry.addRecipes(MortNPestRecipeMaker.getRecipes(jeiHelper), RecipeCategories.MORTNPEST);
		registry.addRecipes(CatalystBasinRecipeMaker.getRecipes(jeiHelper), RecipeCategories.CATALYST_BASIN);
		registry.addRecipes(RitualRecipeMaker.getRecipes(jeiHelper), RecipeCategories.RITUAL);
		registry.addRecipes(TeapotRecipeMaker.getRecipes(jeiHelper), RecipeCategories.TEA_MAKING);
		
		// The four numbers are x, y, width and height within the GUI. Clicking that area opens the
		// recipe list for the given category.
		registry.addRecipeClickArea(GuiMortNPest.class, 25, 4, 16, 16, RecipeCategories.MORTNPEST);
		registry.addRecipeClickArea(GuiCatalystBasin.class, 10, 53, 16, 16, RecipeCategories.CATALYST_BASIN);

		// The arguments are the first recipe slot, the recipe slot count, the first inventory slot
		// and the inventory slot count. Here container slots 0 and 1 take ingredients and the 36
		// player slots start at 2. For the basin, slots 0 to 3 take ingredients and the player
		// slots start at 4.
		recipeTransfer.addRecipeTransferHandler(ContainerMortNPest.class, RecipeCategories.MORTNPEST, 0, 2, 2, 36);
		recipeTransfer.addRecipeTransferHandler(ContainerCatalystBasin.class, RecipeCategories.CATALYST_BASIN, 0, 4, 4, 36);

		}

	/**
	 * Chooses between two I18n lookups, depending on the boolean check made on the key first.
	 */
	public static String translateToLocal(String key) {
		return I18n.func_94522_b(key) ? I18n.func_74838_a(key) : I18n.func_150826_b(key);
	  }

	  /**
	   * A bad pattern or wrong arguments do not throw; the text comes back prefixed with "format
	   * error: ". For example, a pattern "%d" given a String argument returns "format error: %d".
	   */
	  public static String translateToLocalFormatted(String key, Object... format) {
		String s = translateToLocal(key);
		try {
		  return String.format(s, format);
		} catch (IllegalFormatException e) {
		  return "format error: " + s;
		}
	  }

}
