package com.drametra.schoolsofmagic.common.potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.items.ItemStackHandler;

/**
 * P4: the effects tick on living entities (poison, armour loss, rising, paralysis, damage
 * protection, fear), and P1's brew result is read from the cauldron's slots.
 */
public class PotionEffectsTest
{
	private final WorldServer world = TestHost.overworld();

	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72835_b();
		}
	}

	@Test
	public void effectsTick()
	{
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(-3000.5D, 64.0D, 0.5D);
		world.func_72838_d(zombie);
		zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
		zombie.func_70690_d(new PotionEffect(PotionRegistry.snake_poison, 200, 1));
		zombie.func_70690_d(new PotionEffect(PotionRegistry.vulnerability, 200, 1));
		zombie.func_70690_d(new PotionEffect(PotionRegistry.fear, 30, 0));
		tick(60);
		assertEquals(14.0F, zombie.func_110143_aJ(), 0.01F);
		assertEquals(4.0D, zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 0.01D);
		ICreatureBehavior behavior = zombie.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		assertFalse(behavior.isAfraid());
		zombie.func_70690_d(new PotionEffect(PotionRegistry.fear, 30, 0));
		tick(1);
		assertTrue(behavior.isAfraid());
		zombie.func_70106_y();

		// A player, since walking mobs are kept on the ground by their path finding.
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "riser"));
		player.func_70107_b(-3002.5D, 64.0D, 0.5D);
		world.func_72838_d(player);
		player.func_70690_d(new PotionEffect(PotionRegistry.cursed_rising, 200, 0));
		tick(40);
		assertTrue(player.field_70163_u > 65.0D);
		player.func_70106_y();

		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(-3004.5D, 64.0D, 0.5D);
		world.func_72838_d(pig);
		pig.func_70690_d(new PotionEffect(PotionRegistry.indestructibility, 100));
		assertFalse(pig.func_70097_a(DamageSource.field_76376_m, 5.0F));
		pig.func_70690_d(new PotionEffect(PotionRegistry.paralysis, 100));
		pig.field_70159_w = 1.0D;
		tick(1);
		assertEquals(0.0D, pig.field_70159_w, 0.0D);
		pig.func_70106_y();
	}

	@Test
	public void brewResultFromSlots()
	{
		ItemStackHandler slots = new ItemStackHandler(9);
		assertFalse(new BrewResult(slots).isValid());
		slots.setStackInSlot(0, new ItemStack(Items.field_151102_aT));
		slots.setStackInSlot(1, new ItemStack(Items.field_151102_aT));
		slots.setStackInSlot(2, new ItemStack(ItemRegistry.gem_dust, 1, 0));
		slots.setStackInSlot(3, new ItemStack(Items.field_151016_H));
		BrewResult result = new BrewResult(slots);
		assertTrue(result.isValid());
		assertSame(ItemRegistry.potion_throwable, result.getPotionItem().func_77973_b());
		assertEquals(2, result.getEffects().size());
		assertSame(MobEffects.field_76424_c, result.getEffects().get(0).func_188419_a());
		assertEquals(1, result.getEffects().get(0).func_76458_c());
		assertSame(PotionRegistry.pyromancy, result.getEffects().get(1).func_188419_a());
	}
}
