package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

// Now and then the held item slips out of the entity's main hand and falls to the ground; higher
// levels slip more often.
public class PotionSweatyHands extends PotionBasic
{
	public PotionSweatyHands(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		// The chance per call is 1 in max(10, 200 >> amplifier): 200 at level 0, 100 at level 1
		// and 50 at level 2. From level 5 (200 >> 5 = 6) it stays at the floor of 10.
		if (entityLivingBaseIn.field_70170_p.field_72995_K || entityLivingBaseIn.func_70681_au().nextInt(Math.max(10, 200 >> amplifier)) != 0)
		{
			return;
		}
		ItemStack held = entityLivingBaseIn.func_184614_ca();
		if (!held.func_190926_b())
		{
			// The hand is emptied before the same stack object is dropped.
			entityLivingBaseIn.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			entityLivingBaseIn.func_70099_a(held, entityLivingBaseIn.func_70047_e() / 2.0F);
		}
	}
}
