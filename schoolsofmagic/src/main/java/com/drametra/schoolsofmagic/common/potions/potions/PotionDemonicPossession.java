/*
 * Runs each tick while the effect lasts. A mob without a live target picks the nearest living
 * entity within 8 blocks. A player instead gets random yaw jolts, about one tick in twenty.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

// The possessed entity turns on those around it: a mob attacks the nearest other creature, and a
// player's view is jerked about.
public class PotionDemonicPossession extends PotionBasic
{
	public PotionDemonicPossession(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		// On the client, only players continue, since the jolts change the player's own view.
		if (entityLivingBaseIn.field_70170_p.field_72995_K && !(entityLivingBaseIn instanceof EntityPlayer))
		{
			return;
		}
		if (entityLivingBaseIn instanceof EntityLiving)
		{
			EntityLiving living = (EntityLiving) entityLivingBaseIn;
			// Retargets only when there is no target or the target is dead, so an existing fight
			// is kept.
			if (living.func_70638_az() == null || !living.func_70638_az().func_70089_S())
			{
				EntityLivingBase nearest = null;
				// The squared radius (64) is compared with squared distances, which avoids taking
				// square roots.
				double best = 8.0D * 8.0D;
				for (EntityLivingBase other : living.field_70170_p.func_72872_a(EntityLivingBase.class, living.func_174813_aQ().func_186662_g(8.0D)))
				{
					// Skips itself and dead entities; a strictly closer one replaces the best.
					if (other != living && other.func_70089_S() && living.func_70068_e(other) < best)
					{
						best = living.func_70068_e(other);
						nearest = other;
					}
				}
				if (nearest != null)
				{
					living.func_70624_b(nearest);
				}
			}
		}
		else if (entityLivingBaseIn instanceof EntityPlayer && entityLivingBaseIn.func_70681_au().nextInt(20) == 0)
		{
			// The jolt reaches up to ±30 degrees times the level: level II gives up to ±60.
			entityLivingBaseIn.field_70177_z += (entityLivingBaseIn.func_70681_au().nextFloat() - 0.5F) * 60.0F * (amplifier + 1);
			// Copies the body yaw to the head yaw so the view turns with the body.
			entityLivingBaseIn.field_70759_as = entityLivingBaseIn.field_70177_z;
		}
	}
}
