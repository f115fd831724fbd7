/*
 * JEI category for catalyst basin recipes. setRecipe places the four inputs and the output and
 * keeps the catalyst and solution stack lists of the recipe being shown. drawExtras reads those
 * lists on each frame to draw one stack of each at fixed offsets, cycling through them over time.
 */
package com.drametra.schoolsofmagic.common.compat.jei.catalyst_basin;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.compat.jei.RecipeCategories;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class CatalystBasinRecipeCategory extends AbstractCatalystBasinRecipeCategory<CatalystBasinRecipe> {

	private final IDrawable background;
	private final String name;

	/**
	 * Both lists start empty and are replaced on each setRecipe. drawExtras reads them, so it
	 * needs setRecipe to have run first.
	 */
	private List<ItemStack> input_2 = Lists.newArrayList();
	private List<ItemStack> input_3 = Lists.newArrayList();

	public CatalystBasinRecipeCategory(IGuiHelper helper) {
		super(helper);
		// Uses the 104 by 140 pixel region at the top-left of the shared texture.
		background = helper.createDrawable(TEXTURES, 0, 0, 104, 140);
		name = "Catalyst Basin";
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public String getTitle() {
		return name;
	}

	@Override
	public String getModName() {
		return "Schools of Magic Mod";
	}

	@Override
	public String getUid() {
		return RecipeCategories.CATALYST_BASIN;
	}
	
	@Override
	public void drawExtras(Minecraft minecraft) {
		// The stack shown is the player's counter divided by 20, modulo the list size. With 3
		// stacks and a counter of 45, 45 / 20 = 2, so the third stack is drawn.
		catalyst = iGuiHelper.createDrawableIngredient(input_2.get((minecraft.field_71439_g.field_70173_aa / 20) % input_2.size()));
		solution = iGuiHelper.createDrawableIngredient(input_3.get((minecraft.field_71439_g.field_70173_aa / 20) % input_3.size()));
		GlStateManager.func_179094_E();
		// Each push, translate and pop pair moves one drawable to its spot without shifting
		// anything drawn after it.
		GlStateManager.func_179109_b(14f, 85f, 0f);
		catalyst.draw(minecraft);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(74f, 66f, 0f);
		solution.draw(minecraft);
		GlStateManager.func_179121_F();
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, CatalystBasinRecipe recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
		
		input_2 = recipeWrapper.input_2;
		input_3 = recipeWrapper.input_3;
		
		// Slots 0 to 3 are inputs and slot 4 is the output. stacks.set then fills them from
		// ingredients in that index order.
		stacks.init(input1, true, 13, 1);
		stacks.init(input2, true, 13, 20);
		stacks.init(input3, true, 73, 1);
		stacks.init(input4, true, 73, 20);
		stacks.init(output, false, 13, 65);
		stacks.set(ingredients);
	}

}
