/*
 * Describes how JEI draws a ritual crafting recipe: a 104x140 background from TEXTURES, the
 * brazier icon, and a fixed title and UID. setRecipe lays out nine input slots and one output slot
 * before filling them.
 */
package com.drametra.schoolsofmagic.common.compat.jei.ritual_crafting;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

public class RitualRecipeCategory extends AbstractRitualRecipeCategory<RitualRecipe> {

	private final IDrawable background;
	private final String name;
	
	public RitualRecipeCategory(IGuiHelper helper) {
		super(helper);
		background = helper.createDrawable(TEXTURES, 0, 0, 104, 140);
		name = "Ritual Crafting";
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
		return "som.ritual_crafting";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout,
			RitualRecipe recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup stacks = recipeLayout.getItemStacks();

        // Input positions are scattered rather than set in a grid. The farthest right, input8 at
        // 79,1, ends at x 97 with an 18-pixel slot, which is inside the 104-pixel width.
        stacks.init(input0, true, 45, 62);
        stacks.init(input1, true, 24, 51);
        stacks.init(input2, true, 3, 44);
        stacks.init(input3, true, 1, 23);
        stacks.init(input4, true, 22, 16);
        stacks.init(input5, true, 43, 22);
        stacks.init(input6, true, 64, 32);
        stacks.init(input7, true, 85, 22);
        stacks.init(input8, true, 79, 1);
        // The output sits below the inputs at y 104, so its slot ends at 122, within the 140-pixel
        // height.
        stacks.init(output, false, 43, 104);
        stacks.set(ingredients);
	}
	
}
