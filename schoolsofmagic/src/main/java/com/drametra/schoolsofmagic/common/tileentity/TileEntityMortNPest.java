/*
 * Turns the contents of two slots into recipe outputs over time. Each tick, func_73660_a takes the
 * first entry in RecipeRegistry.mortnpestRecipes that matches slots 0 and 1 and counts progress
 * toward GRIND_TIME. When the count is reached, it takes one item from each slot and hands out the
 * recipe's two outputs. Progress is saved under "Progress" beside the inventory.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.recipes.RecipeMortNPest;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

// Mortar and pestle: slot 0 takes the main input, slot 1 the second one.
public class TileEntityMortNPest extends TileEntityInventory implements ITickable {

	/**
	 * Ticks per craft: progress is pre-incremented from 0, so the craft lands on the 100th
	 * consecutive matching tick.
	 */
	public static final int GRIND_TIME = 100;
	private int progress;

	public TileEntityMortNPest() {
		super(2);
	}

	private RecipeMortNPest findRecipe() {
		for(RecipeMortNPest recipe : RecipeRegistry.mortnpestRecipes)
			if(recipe.matches(handler.getStackInSlot(0), handler.getStackInSlot(1)))
				return recipe;
		return null;
	}

	@Override
	public void func_73660_a() {
		if(field_145850_b == null || field_145850_b.field_72995_K)
			return;
		RecipeMortNPest recipe = findRecipe();
		// Losing the match resets progress, so changing the inputs mid-grind restarts the count.
		if(recipe == null) {
			progress = 0;
			return;
		}
		if(++progress < GRIND_TIME)
			return;
		progress = 0;
		handler.extractItem(0, 1, false);
		handler.extractItem(1, 1, false);
		// Outputs are inserted into the slots only once slot 0 has been emptied; while input
		// remains there, both outputs are dropped above the block instead.
		if(handler.getStackInSlot(0).func_190926_b()) {
			giveOrDrop(0, recipe.getOutput());
			giveOrDrop(1, recipe.getOutputSecondary());
		} else {
			drop(recipe.getOutput());
			drop(recipe.getOutputSecondary());
		}
		sendUpdates();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		progress = nbt.func_74762_e("Progress");
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Progress", progress);
		return super.func_189515_b(nbt);
	}
}
