package com.drametra.schoolsofmagic.common.recipes;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreIngredient;

// Helpers shared by the mod's recipes.
public class RecipeUtils
{
	// An ingredient from what the recipe registries pass: an ore dictionary name, an Item, a Block,
	// an ItemStack or an Ingredient.
	public static Ingredient toIngredient(Object object)
	{
		if (object instanceof Ingredient)
		{
			return (Ingredient) object;
		}
		if (object instanceof String)
		{
			return new OreIngredient((String) object);
		}
		if (object instanceof ItemStack)
		{
			return Ingredient.func_193369_a((ItemStack) object);
		}
		if (object instanceof Item)
		{
			return Ingredient.func_193367_a((Item) object);
		}
		if (object instanceof Block)
		{
			return Ingredient.func_193369_a(new ItemStack((Block) object));
		}
		// A null or any other type fails here, when the recipe is built.
		throw new IllegalArgumentException("Not a recipe ingredient: " + object);
	}

	// One slot against one ingredient; an ingredient that matches nothing stands for an empty slot.
	public static boolean matchesSlot(Ingredient ingredient, ItemStack stack)
	{
		return ingredient.func_193365_a().length == 0 ? stack.func_190926_b() : ingredient.test(stack);
	}

	// True when the non-empty stacks and the ingredients pair up one to one, in any order.
	public static boolean matchesShapeless(List<Ingredient> ingredients, List<ItemStack> stacks)
	{
		List<ItemStack> left = Lists.newArrayList();
		for (ItemStack stack : stacks)
		{
			if (!stack.func_190926_b())
			{
				left.add(stack);
			}
		}
		// Counts must agree first, so a missing or extra item fails without running the search.
		if (left.size() != ingredients.size())
		{
			return false;
		}
		return pair(ingredients, 0, left);
	}

	/**
	 * Backtracking: the ingredient at index tries each remaining stack it accepts, takes it and
	 * recurses. If the rest cannot pair up, the stack is put back and the next one is tried. A
	 * greedy first pick would fail when an early ingredient takes the only stack a later one
	 * accepts. With n stacks the worst case is n! tries.
	 */
	private static boolean pair(List<Ingredient> ingredients, int index, List<ItemStack> left)
	{
		if (index == ingredients.size())
		{
			return true;
		}
		for (int i = 0; i < left.size(); i++)
		{
			if (ingredients.get(index).test(left.get(i)))
			{
				ItemStack taken = left.remove(i);
				if (pair(ingredients, index + 1, left))
				{
					// The stack is put back on success as well, so the list is whole again when
					// this returns.
					left.add(i, taken);
					return true;
				}
				left.add(i, taken);
			}
		}
		return false;
	}
}
