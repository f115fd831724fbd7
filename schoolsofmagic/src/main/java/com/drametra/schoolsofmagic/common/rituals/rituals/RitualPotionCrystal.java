/*
 * Looks through the offerings for the first potion crystal that carries at least one effect, and
 * applies that crystal's effects to each living entity around the ritual block. canPerform and
 * perform both run findCrystal, so perform repeats the search itself rather than relying on an
 * earlier canPerform result. Neither method removes or changes the offerings.
 */
package com.drametra.schoolsofmagic.common.rituals.rituals;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.rituals.Ritual;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

// A potion crystal set in a ritual center sheds its effects on every creature within eight blocks.
// The crystal is not used up.
public class RitualPotionCrystal extends Ritual
{
	public RitualPotionCrystal()
	{
		super(new ResourceLocation("som", "potion_crystal"));
	}

	@Override
	public boolean canPerform(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer)
	{
		return findCrystal(offerings) != null;
	}

	@Override
	public void perform(World world, BlockPos pos, ItemStackHandler offerings, EntityPlayer performer)
	{
		IPotionData data = findCrystal(offerings);
		// The null check is repeated here rather than trusted from canPerform, and the effects are
		// only applied on the server side.
		if (data == null || world.field_72995_K)
		{
			return;
		}
		// The box starts as the single block at pos and grows by 8.0 in every direction, so it
		// spans 17 blocks along each axis around the ritual block.
		for (EntityLivingBase living : world.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(pos).func_186662_g(8.0D)))
		{
			for (PotionEffect effect : data.getPotionEffects())
			{
				// Instant potions act once through the potion itself, with the performer as both
				// sources and full strength 1.0. Lasting ones are added as a new PotionEffect
				// built from the stored one, so the entity never receives the crystal's own
				// instance.
				if (effect.func_188419_a().func_76403_b())
				{
					effect.func_188419_a().func_180793_a(performer, performer, living, effect.func_76458_c(), 1.0D);
				}
				else
				{
					living.func_70690_d(new PotionEffect(effect));
				}
			}
		}
	}

	/**
	 * Checks slots in order and returns the data of the first crystal whose effect list is not
	 * empty. A crystal with no effects is skipped, and null means no usable crystal was found.
	 */
	private static IPotionData findCrystal(ItemStackHandler offerings)
	{
		for (int i = 0; i < offerings.getSlots(); i++)
		{
			ItemStack stack = offerings.getStackInSlot(i);
			if (stack.func_77973_b() == ItemRegistry.potion_crystal && stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null))
			{
				IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
				if (!data.getPotionEffects().isEmpty())
				{
					return data;
				}
			}
		}
		return null;
	}
}
