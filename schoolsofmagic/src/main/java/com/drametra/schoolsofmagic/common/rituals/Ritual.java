package com.drametra.schoolsofmagic.common.rituals;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

// A kind of ritual performed at a ritual center (the brazier) with the offerings laid in its slots.
public abstract class Ritual
{
	/**
	 * Identifies the ritual; this class does not check that names are unique.
	 */
	private final ResourceLocation name;

	protected Ritual(ResourceLocation name)
	{
		this.name = name;
	}

	public ResourceLocation getName()
	{
		return name;
	}

	// Whether the offerings make this ritual and the performer (who may be null) may perform it.
	public abstract boolean canPerform(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer);

	// Performs the ritual; only called after canPerform said yes.
	public abstract void perform(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer);
}
