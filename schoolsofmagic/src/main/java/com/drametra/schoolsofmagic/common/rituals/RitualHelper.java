package com.drametra.schoolsofmagic.common.rituals;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

// The registered rituals, and the lookup of the ritual that a ritual center's offerings make.
public class RitualHelper
{
	/**
	 * Order decides priority: findRitual takes the first ritual that accepts, so later rituals
	 * never run for offerings an earlier one takes.
	 */
	public static final List<Ritual> RITUALS = Lists.newArrayList();

	/**
	 * Duplicates are not checked; the same ritual can be added twice.
	 */
	public static Ritual registerRitualHelper(Ritual ritual)
	{
		RITUALS.add(ritual);
		return ritual;
	}

	// The first registered ritual that can be performed with these offerings, or null.
	public static Ritual findRitual(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer)
	{
		for (Ritual ritual : RITUALS)
		{
			if (ritual.canPerform(world, pos, offerings, performer))
			{
				return ritual;
			}
		}
		return null;
	}

	// Performs the first ritual the offerings make; false when they make none.
	public static boolean performRitual(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer)
	{
		Ritual ritual = findRitual(world, pos, offerings, performer);
		if (ritual == null)
		{
			return false;
		}
		// Runs only when canPerform has just returned true.
		ritual.perform(world, pos, offerings, performer);
		return true;
	}
}
