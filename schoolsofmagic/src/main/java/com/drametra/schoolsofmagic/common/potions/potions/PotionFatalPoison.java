package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

// A deadly poison: unlike vanilla poison it keeps hurting below one heart, so it can kill. Higher
// levels hurt more often.
public class PotionFatalPoison extends PotionBasic
{
	public PotionFatalPoison(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		// Ticks between hits: 40, 20 and 10 for amplifiers 0 to 2, then 5 from amplifier 3 on.
		int interval = Math.max(5, 40 >> amplifier);
		return duration % interval == 0;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		// Deals magic damage: 1 at amplifier 0, 3 at amplifier 2.
		entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, 1.0F + amplifier);
	}
}
