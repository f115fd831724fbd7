/*
 * Describes how JEI draws a mortar-and-pestle recipe. It uses a 96x73 background cut from
 * TEXTURES, the block icon from the base class, and a fixed title and UID. setRecipe creates four
 * item slots and then fills them from the wrapper's ingredients.
 */
package com.drametra.schoolsofmagic.common.compat.jei.mortnpest;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

public class MortNPestRecipeCategory extends AbstractMortNPestCategory<MortNPestRecipe> {

	private final IDrawable background;
	private final String name;
	
	public MortNPestRecipeCategory(IGuiHelper helper) {
		super(helper);
		background = helper.createDrawable(TEXTURES, 0, 0, 96, 73);
		name = "Mortar & Pestle";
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
		return "som.mortnpest";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout,
			MortNPestRecipe recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup stacks = recipeLayout.getItemStacks();

        // Inputs sit at x 5 and outputs at x 73. With 18-pixel slots, the right edge is at 91 and
        // the lower row ends at 57, both inside the 96x73 background.
        stacks.init(input1, true, 5, 16);
        stacks.init(input2, true, 5, 39);
        
        stacks.init(output1, false, 73, 16);
        stacks.init(output2, false, 73, 39);
        
        // This call must come after every init, because it fills only slots that already exist.
        stacks.set(ingredients);
	}
	
}
