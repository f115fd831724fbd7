package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;

// Lifts the entity into the air, faster with each level, whatever it does.
public class PotionCursedRising extends PotionBasic
{
	public PotionCursedRising(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		// Gravity (0.08 a tick) is cancelled first, as levitation does, so the entity really rises.
		double target = 0.05D * (amplifier + 1);
		// Each tick closes a fifth of the gap to 0.05 per level. From rest at amplifier 0 this
		// gives 0.01 + 0.08 = 0.09.
		entityLivingBaseIn.field_70181_x += (target - entityLivingBaseIn.field_70181_x) * 0.2D + 0.08D;
		// No fall damage builds up while rising.
		entityLivingBaseIn.field_70143_R = 0.0F;
	}
}
