/*
 * The effect method runs every tick while active. The removal override runs when the effect ends
 * and takes back what the per-tick code granted to players.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.player.EntityPlayer;

// A player may fly while it lasts; other creatures float down instead of falling. When it ends a
// survival player loses flight again.
public class PotionFlight extends PotionBasic
{
	public PotionFlight(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		if (entityLivingBaseIn instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityLivingBaseIn;
			// The ability flag is set only when it is missing, so the abilities update runs once,
			// not every tick.
			if (!player.field_71075_bZ.field_75101_c)
			{
				player.field_71075_bZ.field_75101_c = true;
				player.func_71016_p();
			}
		}
		else if (entityLivingBaseIn.field_70181_x < -0.05D)
		{
			entityLivingBaseIn.field_70181_x = -0.05D;
		}
		// Fall distance is reset every tick so a landing does no damage.
		entityLivingBaseIn.field_70143_R = 0.0F;
	}

	@Override
	public void func_111187_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier)
	{
		// The parent call runs first so normal attribute cleanup still happens.
		super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
		if (entityLivingBaseIn instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityLivingBaseIn;
			// Creative players keep flight; others lose both the ability and the current flying
			// state.
			if (!player.field_71075_bZ.field_75098_d)
			{
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
				player.func_71016_p();
			}
		}
	}
}
