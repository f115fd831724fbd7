/*
 * Stores a tea's effect and its ingredients, and matches the first three handler slots at most
 * with RecipeUtils.matchesShapeless. getEffect builds a new PotionEffect from the stored one each
 * call.
 */
package com.drametra.schoolsofmagic.common.recipes;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.items.IItemHandler;

// Up to three ingredients in the teapot's slots 0 to 2, in any order, brew a tea with one effect.
public class RecipeTea
{
	private final List<Ingredient> inputs;
	private final PotionEffect effect;

	public RecipeTea(PotionEffect effect, Ingredient... inputs)
	{
		this.effect = effect;
		this.inputs = Lists.newArrayList(inputs);
	}

	public List<Ingredient> getInputs()
	{
		return inputs;
	}

	public PotionEffect getEffect()
	{
		return new PotionEffect(effect);
	}

	public boolean matches(IItemHandler handler)
	{
		List<ItemStack> stacks = Lists.newArrayList();
		// A two-slot handler reads only slots 0 and 1, and stacks past slot 2 never count.
		for (int i = 0; i < Math.min(3, handler.getSlots()); i++)
		{
			stacks.add(handler.getStackInSlot(i));
		}
		return RecipeUtils.matchesShapeless(inputs, stacks);
	}
}
