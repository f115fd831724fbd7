/*
 * Shared base for the JEI ritual crafting category: it defines the ten slot indices used by the
 * layout and builds the icon from the brazier block. Subclasses provide the background, title and
 * slot positions.
 */
package com.drametra.schoolsofmagic.common.compat.jei.ritual_crafting;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractRitualRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {
	
	protected static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/ritual_jei.png");
	
	/**
	 * Indices 0 to 8 are the nine ritual inputs and 9 is the single output, and setRecipe must
	 * init each of them before calling set.
	 */
	protected static final int input0 = 0;
	protected static final int input1 = 1;
	protected static final int input2 = 2;
	protected static final int input3 = 3;
	protected static final int input4 = 4;
	protected static final int input5 = 5;
	protected static final int input6 = 6;
	protected static final int input7 = 7;
	protected static final int input8 = 8;
	protected static final int output  = 9;

    protected final IDrawable icon;

    public AbstractRitualRecipeCategory(IGuiHelper helper) {
        icon = helper.createDrawableIngredient(new ItemStack(BlockRegistry.brazier));
    }
}
