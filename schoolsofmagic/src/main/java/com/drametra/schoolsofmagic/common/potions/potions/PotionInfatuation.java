/*
 * Works like PotionFear, but for infatuation. Where field_72995_K is false, func_180793_a marks
 * the ICreatureBehavior capability as infatuated, stores indirectSource as the infatuation target
 * if there is one, and requests a client update.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class PotionInfatuation extends PotionBasic 
{
	public PotionInfatuation(String name, boolean isBadEffect, boolean isInstance, int color) 
	{
		super(name, isBadEffect, isInstance, color);

	}
	
	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health)
	{
		super.func_180793_a(source, indirectSource, entityLivingBaseIn, amplifier, health);
		
		ICreatureBehavior props = entityLivingBaseIn.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		if (!entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			// Because of this check, a second dose while infatuated changes nothing and the first
			// target is kept. With a null indirectSource the flag is set but no target is written.
			if (!props.isInfatuated())
			{
				props.setInfatuated(true);
				if (indirectSource != null)
				{
					props.setInfatuationTarget(indirectSource.getPersistentID());
				}
				props.setShouldUpdateClient(true);
			}
		}
	}

}
