// Stand-in for JEI's 1.12 API: only what this mod calls, with plain behaviour.
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
	IJeiHelpers getJeiHelpers();
	void addRecipeCategories(IRecipeCategory<?>... recipeCategories);
}
