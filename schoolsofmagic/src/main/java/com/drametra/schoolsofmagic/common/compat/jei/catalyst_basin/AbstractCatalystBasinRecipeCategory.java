/*
 * Shared base for catalyst basin JEI categories: it holds the texture location, the slot indices
 * and the icon, catalyst and solution drawables that subclasses render.
 */
package com.drametra.schoolsofmagic.common.compat.jei.catalyst_basin;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractCatalystBasinRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {

	protected static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/gui/catalyst_basin_jei.png");
	
	/**
	 * Slot indices passed to IGuiItemStackGroup.init. The four inputs take 0 to 3 in the same
	 * order as the input lists set by the recipe wrapper.
	 */
	protected static final int input1 = 0;
	protected static final int input2 = 1;
	protected static final int input3 = 2;
	protected static final int input4 = 3;
	
	/**
	 * The output slot comes straight after the four inputs.
	 */
	protected static final int output = 4;

	protected final IDrawable icon;
	
	/**
	 * catalyst and solution start out as drawables of the empty stack, and a subclass's drawExtras
	 * replaces them every frame.
	 */
	protected IDrawable catalyst;
	
	protected IDrawable solution;

	/**
	 * The helper is kept so that drawables can be rebuilt after construction.
	 */
	public final IGuiHelper iGuiHelper;
	
	public AbstractCatalystBasinRecipeCategory(IGuiHelper helper) {
		icon = helper.createDrawableIngredient(new ItemStack(BlockRegistry.catalyst_basin));
		catalyst = helper.createDrawableIngredient(ItemStack.field_190927_a);
		solution = helper.createDrawableIngredient(ItemStack.field_190927_a);
		this.iGuiHelper = helper;
	}

}
