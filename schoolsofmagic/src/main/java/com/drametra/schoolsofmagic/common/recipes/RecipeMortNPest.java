package com.drametra.schoolsofmagic.common.recipes;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

// Grinding in the mortar and pestle: the main input, with a second input (Ingredient.EMPTY when
// none is needed), gives an output and maybe a second one (empty when there is none).
public class RecipeMortNPest
{
	private final Ingredient input;
	private final Ingredient inputSecondary;
	private final ItemStack output;
	private final ItemStack outputSecondary;

	public RecipeMortNPest(Ingredient input, Ingredient inputSecondary, ItemStack output, ItemStack outputSecondary)
	{
		this.input = input;
		this.inputSecondary = inputSecondary;
		this.output = output;
		this.outputSecondary = outputSecondary;
	}

	public Ingredient getInput()
	{
		return input;
	}

	public Ingredient getInputSecondary()
	{
		return inputSecondary;
	}

	public ItemStack getOutput()
	{
		return output.func_77946_l();
	}

	public ItemStack getOutputSecondary()
	{
		return outputSecondary.func_77946_l();
	}

	public boolean matches(ItemStack stack, ItemStack stackSecondary)
	{
		// With inputSecondary set to Ingredient.EMPTY, stackSecondary has to be empty; a stray
		// second item stops the match.
		return RecipeUtils.matchesSlot(input, stack) && RecipeUtils.matchesSlot(inputSecondary, stackSecondary);
	}
}
