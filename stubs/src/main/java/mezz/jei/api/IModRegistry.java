// Stand-in for JEI's 1.12 API: only what this mod calls, with plain behaviour.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * JEI's own interface declares more methods than these.
 */
public interface IModRegistry {
	IIngredientRegistry getIngredientRegistry();
	IJeiHelpers getJeiHelpers();
	IRecipeTransferRegistry getRecipeTransferRegistry();
	void addRecipes(Collection<?> recipes, String recipeCategoryUid);
	void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);
}
