/*
 * JEI category for teapot recipes. It supplies a background cut from the shared texture, the
 * inherited teapot icon, a fixed title, mod name and unique id. In setRecipe it places three input
 * slots in a column with the output slot to their left, then fills them from the recipe's
 * ingredients.
 */
package com.drametra.schoolsofmagic.common.compat.jei.tea;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

public class TeapotRecipeCategory extends AbstractTeaRecipeCategory<TeapotRecipe>
{
    private final IDrawable background;
    private final String name;

    public TeapotRecipeCategory(IGuiHelper helper)
    {
        super(helper);
        // Takes a 116 by 98 pixel region from the texture's top-left corner, and the slot
        // coordinates in setRecipe are measured against it.
        this.background = helper.createDrawable(TEXTURES, 0, 0, 116, 98);
        this.name = "Tea Making";
    }


    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public String getTitle()
    {
        return this.name;
    }

    @Override
    public String getModName()
    {
        return "Schools of Magic Mod";
    }

    @Override
    public String getUid()
    {
        // The id works out to "som.tea_making" and must stay stable, because JEI keys the category
        // by it.
        return "som" + ".tea_making";
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, TeapotRecipe recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // Slots must be initialised before set(ingredients) fills them. Input lists 0 to 2 land in
        // the column at x 58, at y 20, 41 and 62 (21 pixels apart). The output at (5, 41) sits
        // level with the middle input.
        stacks.init(input0, true, 58, 20);
        stacks.init(input1, true, 58, 41);
        stacks.init(input2, true, 58, 62);
        stacks.init(output, false, 5, 41);
        stacks.set(ingredients);
    }
}
