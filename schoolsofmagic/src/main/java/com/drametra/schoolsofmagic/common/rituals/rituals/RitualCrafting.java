/*
 * Implements the crafting ritual. The brazier's offerings are matched against
 * RecipeRegistry.ritualRecipes, and the performer's stats decide whether that match may be
 * performed. canPerform and perform each run findRecipe and then canAfford, so perform repeats the
 * checks rather than trusting an earlier canPerform. A successful perform charges the performer,
 * empties every offering slot and drops the recipe output above the center.
 */
package com.drametra.schoolsofmagic.common.rituals.rituals;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.items.ItemBaseWand;
import com.drametra.schoolsofmagic.common.recipes.RecipeRitualCrafting;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.drametra.schoolsofmagic.common.rituals.Ritual;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

// Pays the recipe's mana and levels (creative pays nothing). A wand is never laid in a brazier, so
// a recipe that takes a wand takes the one the performer holds.
public class RitualCrafting extends Ritual
{
	public RitualCrafting()
	{
		super(new ResourceLocation("som", "crafting"));
	}

	@Override
	public boolean canPerform(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer)
	{
		RecipeRitualCrafting recipe = findRecipe(offerings, performer);
		return recipe != null && canAfford(recipe, performer);
	}

	@Override
	public void perform(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer)
	{
		RecipeRitualCrafting recipe = findRecipe(offerings, performer);
		if (recipe == null || !canAfford(recipe, performer))
		{
			return;
		}
		// Matching again with no performer shows whether the held wand was needed. If the
		// offerings alone match nothing, the recipe came from findRecipe's second try, and
		// func_190918_g(1) is applied to the held stack. performer is non-null here because
		// canAfford returns false for null.
		if (findRecipe(offerings, null) == null)
		{
			performer.func_184614_ca().func_190918_g(1);
		}
		if (performer != null && !performer.field_71075_bZ.field_75098_d)
		{
			// data is non-null here, because canAfford rejects a null capability for anyone who
			// reaches this branch. Ritual XP grows by the mana cost: a recipe costing 50 takes 50
			// mana and adds 50 ritual XP.
			IManaData data = performer.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
			data.addMana(-recipe.getManaCost());
			data.addRitualXP(recipe.getManaCost());
			performer.func_82242_a(-recipe.getXPLevels());
		}
		// Every slot is emptied, whether or not the recipe used it.
		for (int i = 0; i < offerings.getSlots(); i++)
		{
			offerings.setStackInSlot(i, ItemStack.field_190927_a);
		}
		if (!world.field_72995_K)
		{
			// The drop sits over the block's centre, one block up: pos (10, 64, -3) gives (10.5,
			// 65.0, -2.5).
			EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, recipe.getOutput());
			world.func_72838_d(item);
		}
	}

	// The recipe the offerings make alone, else with the performer's held wand.
	private static RecipeRitualCrafting findRecipe(ItemStackHandler offerings, EntityPlayer performer)
	{
		List<ItemStack> stacks = Lists.newArrayList();
		for (int i = 0; i < offerings.getSlots(); i++)
		{
			stacks.add(offerings.getStackInSlot(i));
		}
		RecipeRitualCrafting found = match(stacks);
		// The wand is tried only after the offerings alone fail, and only when the held stack's
		// item is an ItemBaseWand or a subclass. It is appended to the list as one more stack.
		if (found == null && performer != null && performer.func_184614_ca().func_77973_b() instanceof ItemBaseWand)
		{
			stacks.add(performer.func_184614_ca());
			found = match(stacks);
		}
		return found;
	}

	private static RecipeRitualCrafting match(List<ItemStack> stacks)
	{
		for (RecipeRitualCrafting recipe : RecipeRegistry.ritualRecipes)
		{
			if (recipe.matches(stacks))
			{
				return recipe;
			}
		}
		return null;
	}

	private static boolean canAfford(RecipeRitualCrafting recipe, EntityPlayer performer)
	{
		if (performer == null)
		{
			return false;
		}
		if (performer.field_71075_bZ.field_75098_d)
		{
			return true;
		}
		IManaData data = performer.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		// Each value is a minimum. For example, 30 mana against a cost of 40 fails, as does a null
		// capability.
		if (data == null || data.getLevel() < recipe.getMinLevel() || data.getMana() < recipe.getManaCost() || performer.field_71068_ca < recipe.getXPLevels())
		{
			return false;
		}
		for (Map.Entry<MagicSchool, Integer> entry : recipe.getSchoolLevels().entrySet())
		{
			// An empty school or element map imposes nothing. A school level of 2 against a
			// required 3 returns false.
			if (data.getSchoolLevel(entry.getKey()) < entry.getValue())
			{
				return false;
			}
		}
		for (Map.Entry<MagicElement, Integer> entry : recipe.getElementLevels().entrySet())
		{
			if (data.getElementLevel(entry.getKey()) < entry.getValue())
			{
				return false;
			}
		}
		return true;
	}
}
