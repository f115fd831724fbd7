/*
 * A lasting effect that adds mana once a second on the server.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;

import net.minecraft.entity.EntityLivingBase;

// Gives back 2 mana per level every second.
public class PotionManaRegen extends PotionBasic
{
	public PotionManaRegen(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		// Fires every 20 ticks, which is one second.
		return duration % 20 == 0;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		IManaData data = entityLivingBaseIn.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		// Needs the mana capability and the server side; otherwise nothing happens.
		if (data != null && !entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			data.addMana(2.0F * (amplifier + 1));
		}
	}
}
