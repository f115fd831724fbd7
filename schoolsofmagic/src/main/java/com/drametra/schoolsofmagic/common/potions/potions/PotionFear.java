/*
 * An instant-style effect. When func_180793_a runs where field_72995_K is false, it marks the
 * target's ICreatureBehavior capability as afraid. It records indirectSource as the fear target
 * when there is one, then flags the capability for a client update.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class PotionFear extends PotionBasic
{
	public PotionFear(String name, boolean isBadEffect, boolean isInstance, int color) {
		super(name, isBadEffect, isInstance, color);

	}
	
	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health)
	{
		super.func_180793_a(source, indirectSource, entityLivingBaseIn, amplifier, health);

		ICreatureBehavior props = entityLivingBaseIn.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		if (!entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			// The target is set only on the first application. While the entity is already afraid,
			// later sources are ignored and the original target stays.
			if (!props.isAfraid())
			{
				props.setAfraid(true);
				if (indirectSource != null)
				{
					props.setFearTarget(indirectSource.getPersistentID());
				}
				props.setShouldUpdateClient(true);
			}
		}
	}
	
}
