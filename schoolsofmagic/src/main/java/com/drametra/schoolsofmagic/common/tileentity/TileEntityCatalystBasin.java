/*
 * Each server tick, looks for a recipe matching the four slots and, if one is found, for the
 * nearest player within MANA_RANGE of the block's center. While that player qualifies, progress
 * climbs. After REACT_TIME qualifying ticks in a row, the basin charges the mana, removes one
 * substrate and one reactant, and passes the output to giveOrDrop. Only the nearest player is
 * tested. A missing recipe or a failing player resets progress to zero. Progress is saved with the
 * inventory.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.recipes.RecipeCatalystBasin;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

// Catalyst basin: substrate, catalyst, solution and reactant in slots 0 to 3.
public class TileEntityCatalystBasin extends TileEntityInventory implements ITickable {

	public static final int REACT_TIME = 100;
	public static final double MANA_RANGE = 8.0D;
	private int progress;

	public TileEntityCatalystBasin() {
		super(4);
	}

	private RecipeCatalystBasin findRecipe() {
		// The first matching recipe in registry order wins.
		for(RecipeCatalystBasin recipe : RecipeRegistry.catalystRecipes)
			if(recipe.matches(handler))
				return recipe;
		return null;
	}

	private static boolean canFeed(EntityPlayer player, RecipeCatalystBasin recipe) {
		// A creative player passes without paying or meeting levels. The level arrays are indexed
		// by school or element id, and a zero entry imposes nothing.
		if(player == null)
			return false;
		if(player.field_71075_bZ.field_75098_d)
			return true;
		IManaData data = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		if(data == null || data.getMana() < recipe.getManaCost())
			return false;
		for(int i = 0; i < recipe.getSchoolLevels().length; i++)
			if(recipe.getSchoolLevels()[i] > 0 && data.getSchoolLevel(MagicSchoolRegistry.getSchoolFromId(i)) < recipe.getSchoolLevels()[i])
				return false;
		for(int i = 0; i < recipe.getElementLevels().length; i++)
			if(recipe.getElementLevels()[i] > 0 && data.getElementLevel(MagicElementRegistry.getElementFromId(i)) < recipe.getElementLevels()[i])
				return false;
		return true;
	}

	@Override
	public void func_73660_a() {
		if(field_145850_b == null || field_145850_b.field_72995_K)
			return;
		RecipeCatalystBasin recipe = findRecipe();
		// No player is looked up when no recipe matches. canFeed then gets a null player and
		// fails, which resets progress.
		EntityPlayer player = recipe == null ? null : field_145850_b.func_184137_a(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, MANA_RANGE, false);
		if(!canFeed(player, recipe)) {
			progress = 0;
			return;
		}
		// Progress runs from 1 to 100, so the reaction completes on the 100th tick in a row on
		// which the recipe still matches and the player still qualifies.
		if(++progress < REACT_TIME)
			return;
		progress = 0;
		if(!player.field_71075_bZ.field_75098_d)
			player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null).addMana(-recipe.getManaCost());
		// Only slots 0 and 3 are reduced, by one item each. The catalyst in slot 1 and the
		// solution in slot 2 are left as they are.
		handler.extractItem(0, 1, false);
		handler.extractItem(3, 1, false);
		giveOrDrop(0, recipe.getOutput());
		sendUpdates();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Progress is read before the superclass restores the inventory.
		progress = nbt.func_74762_e("Progress");
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Progress", progress);
		return super.func_189515_b(nbt);
	}
}
