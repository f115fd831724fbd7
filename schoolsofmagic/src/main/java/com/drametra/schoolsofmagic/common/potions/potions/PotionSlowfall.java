package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;

// Falls are slowed to a gentle drift and do no harm; higher levels drift more slowly.
public class PotionSlowfall extends PotionBasic
{
	public PotionSlowfall(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		// Level 0 caps downward speed at -0.15 and level 1 at -0.075; upward motion is never
		// changed.
		double limit = -0.15D / (amplifier + 1);
		if (entityLivingBaseIn.field_70181_x < limit)
		{
			entityLivingBaseIn.field_70181_x = limit;
		}
		entityLivingBaseIn.field_70143_R = 0.0F;
	}
}
