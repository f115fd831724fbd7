// Stand-in for JEI's 1.12 API: only what this mod calls, with plain behaviour.
package mezz.jei.api.ingredients;

public interface IIngredientRegistry {
}
