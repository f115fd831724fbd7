// Stand-in for JEI's 1.12 API: only what this mod calls, with plain behaviour.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
	<T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> input);
	<T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);
	<T> List<List<T>> getInputs(IIngredientType<T> ingredientType);
	<T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
