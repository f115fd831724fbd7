/*
 * The work runs only on calls where func_76397_a returns true, which is every 20th duration value,
 * and only while field_72995_K is false. Each EntityLivingBase that func_72872_a finds in the
 * entity's box, grown by 3 plus the amplifier, gets a 100-tick, level-0 MobEffects.field_76431_k
 * effect. The entity itself and any that already hold this potion are skipped.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

// The entity reeks: once a second every other creature within a few blocks is made sick (nausea).
public class PotionStench extends PotionBasic
{
	public PotionStench(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		// A duration of 40 gives 0, so true; a duration of 39 gives false.
		return duration % 20 == 0;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		if (entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			return;
		}
		// With amplifier 1, the box grows by 4 on every side.
		for (EntityLivingBase other : entityLivingBaseIn.field_70170_p.func_72872_a(EntityLivingBase.class, entityLivingBaseIn.func_174813_aQ().func_186662_g(3.0D + amplifier)))
		{
			if (other != entityLivingBaseIn && !other.func_70644_a(this))
			{
				other.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
			}
		}
	}
}
