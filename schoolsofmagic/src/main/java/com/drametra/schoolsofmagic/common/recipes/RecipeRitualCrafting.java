/*
 * The constructor turns each loose ingredient into an Ingredient through RecipeUtils.toIngredient.
 * matches compares the offerings with RecipeUtils.matchesShapeless, so order is free and empty
 * stacks are skipped. Mana, levels, XP and the school and element maps are only stored here.
 */
package com.drametra.schoolsofmagic.common.recipes;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;

import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

// A ritual at the brazier: the offerings (any order) turn into the output, for mana, a magician
// level, experience levels of the performer, and school and element levels.
public class RecipeRitualCrafting
{
	private final ItemStack output;
	private final int manaCost;
	private final int minLevel;
	private final int xpLevels;
	private final Map<MagicSchool, Integer> schoolLevels;
	private final Map<MagicElement, Integer> elementLevels;
	/**
	 * Filled once, in argument order. Duplicates stay separate, so two equal ingredients need two
	 * matching offerings.
	 */
	private final List<Ingredient> inputs = Lists.newArrayList();

	public RecipeRitualCrafting(ItemStack output, int manaCost, int minLevel, int xpLevels, Map<MagicSchool, Integer> schoolLevels, Map<MagicElement, Integer> elementLevels, Object... ingredients)
	{
		this.output = output;
		this.manaCost = manaCost;
		this.minLevel = minLevel;
		this.xpLevels = xpLevels;
		this.schoolLevels = schoolLevels;
		this.elementLevels = elementLevels;
		for (Object ingredient : ingredients)
		{
			// An argument of any other type makes toIngredient throw IllegalArgumentException, and
			// the recipe is not built.
			inputs.add(RecipeUtils.toIngredient(ingredient));
		}
	}

	public ItemStack getOutput()
	{
		return output.func_77946_l();
	}

	public List<Ingredient> getInputs()
	{
		return inputs;
	}

	public int getManaCost()
	{
		return manaCost;
	}

	public int getMinLevel()
	{
		return minLevel;
	}

	public int getXPLevels()
	{
		return xpLevels;
	}

	public Map<MagicSchool, Integer> getSchoolLevels()
	{
		return schoolLevels;
	}

	public Map<MagicElement, Integer> getElementLevels()
	{
		return elementLevels;
	}

	public boolean matches(List<ItemStack> offerings)
	{
		// Offerings [stick, empty, stone] match inputs [stone, stick]: the empty stack is dropped,
		// leaving two stacks for two inputs, and they pair in any order.
		return RecipeUtils.matchesShapeless(inputs, offerings);
	}
}
