/*
 * Shared base for the teapot JEI recipe categories. It holds the teapot GUI texture, the slot
 * numbers that subclasses use to lay out a recipe, and an icon drawn from the teapot block's item
 * stack, which each category builds once in its constructor.
 */
package com.drametra.schoolsofmagic.common.compat.jei.tea;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractTeaRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T>
{
    protected static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/gui/teapot_jei.png");
    /**
     * Numbers 0 to 2 are the input slots and 3 is the output slot. A subclass's setRecipe must
     * initialise its slots under these same numbers.
     */
    protected static final int input0 = 0;
    protected static final int input1 = 1;
    protected static final int input2 = 2;
    protected static final int output = 3;
    protected final IDrawable icon;

    public AbstractTeaRecipeCategory(IGuiHelper helper)
    {
        this.icon = helper.createDrawableIngredient(new ItemStack(BlockRegistry.teapot));
    }
}
