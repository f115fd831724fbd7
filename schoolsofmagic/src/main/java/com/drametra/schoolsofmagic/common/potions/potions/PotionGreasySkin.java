package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;

// The entity slides on the ground: its sideways motion dies away much more slowly, so it
// overshoots wherever it walks.
public class PotionGreasySkin extends PotionBasic
{
	public PotionGreasySkin(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		if (entityLivingBaseIn.field_70122_E)
		{
			// Motion factor is 1.2 at amplifier 0, 1.3 at 1, and capped at 1.5 from amplifier 3
			// on.
			double slide = Math.min(1.5D, 1.2D + 0.1D * amplifier);
			double x = entityLivingBaseIn.field_70159_w * slide;
			double z = entityLivingBaseIn.field_70179_y * slide;
			// Skipped once the speed would reach one block a tick, so the slide cannot grow
			// without bound.
			if (x * x + z * z < 1.0D)
			{
				entityLivingBaseIn.field_70159_w = x;
				entityLivingBaseIn.field_70179_y = z;
			}
		}
	}
}
