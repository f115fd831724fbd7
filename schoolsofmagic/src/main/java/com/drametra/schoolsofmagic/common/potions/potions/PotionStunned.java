package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

// The entity is stunned in place: it cannot walk or jump, and a mob stops its path and its attack.
public class PotionStunned extends PotionBasic
{
	public PotionStunned(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		entityLivingBaseIn.field_70159_w = 0.0D;
		entityLivingBaseIn.field_70179_y = 0.0D;
		// Only upward motion is zeroed, so a stunned entity in the air still falls.
		if (entityLivingBaseIn.field_70181_x > 0.0D)
		{
			entityLivingBaseIn.field_70181_x = 0.0D;
		}
		// Only an EntityLiving has a path and a target to drop; any other EntityLivingBase is only
		// held still.
		if (entityLivingBaseIn instanceof EntityLiving)
		{
			((EntityLiving) entityLivingBaseIn).func_70661_as().func_75499_g();
			((EntityLiving) entityLivingBaseIn).func_70624_b(null);
		}
	}
}
