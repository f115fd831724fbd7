/*
 * Holds one basin recipe's four slot ingredients, output, mana cost and two level arrays, and
 * matches the recipe against an IItemHandler by position, each slot through
 * RecipeUtils.matchesSlot. Because of that, an ingredient whose func_193365_a is empty requires
 * its slot to be empty. getOutput returns func_77946_l of the stored stack, not the field itself.
 */
package com.drametra.schoolsofmagic.common.recipes;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.items.IItemHandler;

// A catalyst basin reaction: substrate, catalyst, solution and reactant (basin slots 0 to 3) and
// mana give the output. The level arrays hold the school and element level needed, by id.
public class RecipeCatalystBasin
{
	private final ItemStack output;
	private final Ingredient substrate;
	private final Ingredient catalyst;
	private final Ingredient solution;
	private final Ingredient reactant;
	private final float manaCost;
	/**
	 * BasinRecipeRegistry sizes this to MagicSchoolRegistry.SCHOOLS and leaves every entry 0.
	 */
	private final int[] schoolLevels;
	/**
	 * BasinRecipeRegistry indexes this by EnumMagicType index, with 1 at the recipe's own element.
	 */
	private final int[] elementLevels;

	public RecipeCatalystBasin(ItemStack output, Ingredient substrate, Ingredient catalyst, Ingredient solution, Ingredient reactant, float manaCost, int[] schoolLevels, int[] elementLevels)
	{
		this.output = output;
		this.substrate = substrate;
		this.catalyst = catalyst;
		this.solution = solution;
		this.reactant = reactant;
		this.manaCost = manaCost;
		this.schoolLevels = schoolLevels;
		this.elementLevels = elementLevels;
	}

	public ItemStack getOutput()
	{
		return output.func_77946_l();
	}

	public Ingredient getSubstrate()
	{
		return substrate;
	}

	public Ingredient getCatalyst()
	{
		return catalyst;
	}

	public Ingredient getSolution()
	{
		return solution;
	}

	public Ingredient getReactant()
	{
		return reactant;
	}

	public float getManaCost()
	{
		return manaCost;
	}

	/**
	 * Returns the stored array itself, so writing into it changes the recipe.
	 */
	public int[] getSchoolLevels()
	{
		return schoolLevels;
	}

	public int[] getElementLevels()
	{
		return elementLevels;
	}

	public boolean matches(IItemHandler handler)
	{
		// A handler with fewer than 4 slots fails before any getStackInSlot call, so indexes 0 to
		// 3 are always in range. Slots past 3 are ignored.
		return handler.getSlots() >= 4 && RecipeUtils.matchesSlot(substrate, handler.getStackInSlot(0)) && RecipeUtils.matchesSlot(catalyst, handler.getStackInSlot(1)) && RecipeUtils.matchesSlot(solution, handler.getStackInSlot(2)) && RecipeUtils.matchesSlot(reactant, handler.getStackInSlot(3));
	}
}
