/*
 * Instant effect. Both the per-tick path and the direct application path end in the same method,
 * which adds mana on the server.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

// Instant: restores 20 mana per level to whoever carries mana data.
public class PotionMana extends PotionBasic
{
	public PotionMana(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, true, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		IManaData data = entityLivingBaseIn.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		// Needs the mana capability and the server side; otherwise nothing happens.
		if (data != null && !entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			data.addMana(20.0F * (amplifier + 1));
		}
	}

	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health)
	{
		// The sources and the health factor are ignored, so every application restores the full
		// amount.
		func_76394_a(entityLivingBaseIn, amplifier);
	}
}
