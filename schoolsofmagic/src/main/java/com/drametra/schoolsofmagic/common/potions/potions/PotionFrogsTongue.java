/*
 * On the server each tick, pulls every item entity within reach toward the entity's mid-height.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;

// Like a frog's tongue, snatches item drops lying nearby toward the entity; the reach grows with
// the level.
public class PotionFrogsTongue extends PotionBasic
{
	public PotionFrogsTongue(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		if (entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			return;
		}
		double reach = 4.0D + 2.0D * amplifier;
		for (EntityItem item : entityLivingBaseIn.field_70170_p.func_72872_a(EntityItem.class, entityLivingBaseIn.func_174813_aQ().func_186662_g(reach)))
		{
			double x = entityLivingBaseIn.field_70165_t - item.field_70165_t;
			// Aims at half the eye height, not the feet.
			double y = entityLivingBaseIn.field_70163_u + entityLivingBaseIn.func_70047_e() / 2.0D - item.field_70163_u;
			double z = entityLivingBaseIn.field_70161_v - item.field_70161_v;
			double distance = Math.sqrt(x * x + y * y + z * z);
			// Items within half a block are left alone, which also keeps the division by distance
			// well away from zero.
			if (distance > 0.5D)
			{
				// Sets a speed of 0.4 per tick along the unit direction, replacing the item's
				// motion.
				item.field_70159_w = x / distance * 0.4D;
				item.field_70181_x = y / distance * 0.4D;
				item.field_70179_y = z / distance * 0.4D;
			}
		}
	}
}
