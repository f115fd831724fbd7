package com.drametra.schoolsofmagic.common.potions;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketUpdateCreatureBehavior;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// The behaviour of the effects that have no per-tick code of their own (PotionBasic): being held
// in place, climbing, sneezing, damage protection, the end of fear and infatuation, and sleep.
public class EffectEvents
{
	/**
	 * Runs for every living entity each tick on both sides. The capability part runs only on the
	 * server.
	 */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		// Paralysed or asleep: no walking and no jumping.
		if (entity.func_70644_a(PotionRegistry.paralysis) || entity.func_70644_a(PotionRegistry.sleep))
		{
			entity.field_70159_w = 0.0D;
			entity.field_70179_y = 0.0D;
			// Only upward motion is cut, so a held entity still falls.
			if (entity.field_70181_x > 0.0D)
			{
				entity.field_70181_x = 0.0D;
			}
			// Clearing the path keeps an AI mob from walking off again on the next tick.
			if (entity instanceof EntityLiving)
			{
				((EntityLiving) entity).func_70661_as().func_75499_g();
			}
		}
		// Spider: climbs any wall it walks into.
		if (entity.func_70644_a(PotionRegistry.spider) && entity.field_70123_F)
		{
			entity.field_70181_x = 0.2D;
			// Resetting fall distance means climbing never builds up fall damage.
			entity.field_70143_R = 0.0F;
		}
		// Sneezing: now and then a sneeze jerks the entity backwards.
		if (entity.func_70644_a(PotionRegistry.sneezing) && !entity.field_70170_p.field_72995_K && entity.func_70681_au().nextInt(Math.max(10, 100 >> entity.func_70660_b(PotionRegistry.sneezing).func_76458_c())) == 0)
		{
			// Degrees to radians. The chance per tick is 1 in max(10, 100 >> amplifier): 100 at
			// amplifier 0, 25 at 2, and 10 from amplifier 4 on.
			float yaw = entity.field_70177_z * 0.017453292F;
			// Facing is (-sin, cos), so this push points backwards and a little up. The pitch then
			// tips the view 30 degrees down.
			entity.func_70024_g(Math.sin(yaw) * 0.4D, 0.1D, -Math.cos(yaw) * 0.4D);
			entity.field_70125_A = 30.0F;
		}
		// Fear and infatuation mark the creature through the effect's own affectEntity while the
		// effect lasts (it is added like any lasting effect), and the mark ends with the effect.
		ICreatureBehavior behavior = entity.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		if (behavior != null && !entity.field_70170_p.field_72995_K)
		{
			if (entity.func_70644_a(PotionRegistry.fear))
			{
				if (!behavior.isAfraid())
				{
					// Called with a null source and a null indirect source, so fear's affectEntity
					// must accept both as null. The 1.0 means full strength.
					PotionRegistry.fear.func_180793_a(null, null, entity, entity.func_70660_b(PotionRegistry.fear).func_76458_c(), 1.0D);
				}
			}
			else if (behavior.isAfraid())
			{
				// Once the effect has ended, the flag is cleared here and synced.
				behavior.setAfraid(false);
				behavior.setShouldUpdateClient(true);
			}
			if (entity.func_70644_a(PotionRegistry.infatuation))
			{
				if (!behavior.isInfatuated())
				{
					PotionRegistry.infatuation.func_180793_a(null, null, entity, entity.func_70660_b(PotionRegistry.infatuation).func_76458_c(), 1.0D);
				}
			}
			else if (behavior.isInfatuated())
			{
				behavior.setInfatuated(false);
				behavior.setShouldUpdateClient(true);
			}
			// Sleep: asleep while the effect lasts, awake when it ends or a hurt takes it away.
			if (entity.func_70644_a(PotionRegistry.sleep) != behavior.isAsleep())
			{
				// Toggling keeps the flag equal to whether sleep is active. A hurt removes the
				// effect in onLivingHurt, and this wakes the creature on the next tick.
				behavior.setAsleep(!behavior.isAsleep());
				behavior.setShouldUpdateClient(true);
			}
			// A flagged change goes to the clients tracking the creature, whose models read their copy.
			if (behavior.shouldUpdateClient())
			{
				PacketHandler.INSTANCE.sendToAllTracking(new PacketUpdateCreatureBehavior(entity.func_145782_y(), behavior.serializeNBT()), entity);
				// Cleared after sending, so each change goes out once.
				behavior.setShouldUpdateClient(false);
			}
		}
	}

	@SubscribeEvent
	public void onLivingJump(LivingEvent.LivingJumpEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		// Stunned only blocks jumping; walking is not stopped for it.
		if (entity.func_70644_a(PotionRegistry.paralysis) || entity.func_70644_a(PotionRegistry.sleep) || entity.func_70644_a(PotionRegistry.stunned))
		{
			// Zeroing the upward motion once the jump has started cancels the jump.
			entity.field_70181_x = 0.0D;
		}
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		DamageSource source = event.getSource();
		// Indestructibility: nothing but the void hurts.
		if (entity.func_70644_a(PotionRegistry.indestructibility) && source != DamageSource.field_76380_i)
		{
			// A cancelled hurt returns early, so it neither gets reduced by earth protection nor
			// wakes a sleeper.
			event.setCanceled(true);
			return;
		}
		// Earth protection: no harm from falling or from being buried in blocks, and less from the rest.
		if (entity.func_70644_a(PotionRegistry.earth_protection))
		{
			if (source == DamageSource.field_76379_h || source == DamageSource.field_76368_d)
			{
				event.setCanceled(true);
				return;
			}
			int amplifier = entity.func_70660_b(PotionRegistry.earth_protection).func_76458_c();
			// Damage multiplier is 0.8 at amplifier 0, 0.6 at 1, 0.4 at 2, and 0.2 from amplifier
			// 3 on, never lower.
			event.setAmount(event.getAmount() * Math.max(0.2F, 1.0F - 0.2F * (amplifier + 1)));
		}
		// A hurt sleeper wakes up.
		if (entity.func_70644_a(PotionRegistry.sleep))
		{
			entity.func_184589_d(PotionRegistry.sleep);
		}
	}
}
