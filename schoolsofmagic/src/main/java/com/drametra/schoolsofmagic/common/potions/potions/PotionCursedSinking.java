/*
 * Pulls the entity's vertical motion toward a downward target that grows with level.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;

// Drags the entity down, through water too, faster with each level.
public class PotionCursedSinking extends PotionBasic
{
	public PotionCursedSinking(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		double target = -0.1D * (amplifier + 1);
		// Acts only when falling slower than the target, so a faster fall is never slowed. Each
		// tick closes 20% of the gap: from 0 at level I, that is -0.02.
		if (entityLivingBaseIn.field_70181_x > target)
		{
			entityLivingBaseIn.field_70181_x += (target - entityLivingBaseIn.field_70181_x) * 0.2D;
		}
	}
}
