/*
 * Shared base for the JEI mortar-and-pestle categories: it fixes the slot indices that subclasses
 * pass to the item-stack group and builds the category icon once from the mortnpest block.
 * Subclasses supply the background, title and slot layout.
 */
package com.drametra.schoolsofmagic.common.compat.jei.mortnpest;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractMortNPestCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {
	
	protected static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/mortnpest_jei.png");
	protected static final ResourceLocation TEXTURES1 = new ResourceLocation("som", "textures/gui/container/mortnpest.png");
	
	/**
	 * Inputs take slots 0 and 1 and outputs take 2 and 3, which matches the two-in, two-out
	 * wrapper.
	 */
	protected static final int input1 = 0;
	protected static final int input2 = 1;
    protected static final int output1 = 2;
    protected static final int output2 = 3;

    protected final IDrawable icon;

    public AbstractMortNPestCategory(IGuiHelper helper) {
        icon = helper.createDrawableIngredient(new ItemStack(BlockRegistry.mortnpest));
    }
}
