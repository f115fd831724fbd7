package com.drametra.schoolsofmagic.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;

/**
 * The entity jobs, far from the other tests' ground: the demon's spells, the phoenix's delivery
 * and rebirth, the dryad's quest (counted by frog breeding) and twig, and a loyal creature
 * following its owner.
 */
public class EntityJobsTest
{
	private static final double X = 2000.5D;

	private final WorldServer world = TestHost.overworld();

	private <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72835_b();
		}
	}

	@AfterEach
	public void clearArea()
	{
		for (Entity entity : world.func_72872_a(Entity.class, new AxisAlignedBB(X - 64, 0, -64, X + 64, 256, 64)))
		{
			entity.func_70106_y();
		}
		tick(1);
	}

	@Test
	public void demonCastsSpellsAtItsTarget()
	{
		EntityDemon demon = spawn(new EntityDemon(world), X, 64, 0.5);
		EntityPig pig = spawn(new EntityPig(world), X + 6, 64, 0.5);
		demon.func_70624_b(pig);
		assertEquals(100.0F, demon.func_110138_aP());

		boolean cast = false;
		for (int i = 0; i < 600 && !cast; i++)
		{
			tick(1);
			cast = demon.isCasting();
		}
		assertTrue(cast);
		tick(600);

		boolean summoned = false;
		for (EntityLivingBase living : world.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(X - 32, 0, -32, X + 32, 256, 32)))
		{
			summoned |= living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).isSummoned();
		}
		assertTrue(summoned || !pig.func_70089_S() || pig.func_110143_aJ() < pig.func_110138_aP() || !pig.func_70651_bq().isEmpty());
	}

	@Test
	public void phoenixBringsTheBookAndIsReborn()
	{
		EntityPlayerMP player = spawn(new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "phoenix")), X, 64, 0.5);
		EntityPhoenix phoenix = new EntityPhoenix(world);
		phoenix.func_193101_c(player);
		phoenix.field_70714_bg.func_75776_a(2, phoenix.follow);
		phoenix.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.basic_spellbook));
		spawn(phoenix, X + 15, 75, 0.5);

		tick(100);
		assertTrue(phoenix.func_184614_ca().func_190926_b());
		assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(stack -> stack.func_77973_b() == ItemRegistry.basic_spellbook));

		phoenix.func_70097_a(DamageSource.field_76376_m, 100.0F);
		assertTrue(phoenix.func_70089_S());
		assertEquals(phoenix.func_110138_aP(), phoenix.func_110143_aJ());
	}

	@Test
	public void dryadGivesItsQuestFrogsCountAndItDropsItsTwig()
	{
		EntityPlayerMP player = spawn(new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "dryad")), X, 64, 0.5);
		EntityDryad dryad = new EntityDryad(world);
		dryad.setQuestID(0);
		spawn(dryad, X + 2, 64, 0.5);

		assertTrue(dryad.func_184230_a(player, EnumHand.MAIN_HAND));
		ItemStack scroll = player.func_184614_ca();
		assertSame(ItemRegistry.quest, scroll.func_77973_b());
		assertEquals("som:dryad_breed_frogs", scroll.func_77978_p().func_74779_i("quest"));
		assertEquals(dryad.getPersistentID(), scroll.func_77978_p().func_186857_a("quest_giver"));

		IQuestData quests = player.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);
		assertTrue(quests.hasQuest(dryad.getPersistentID()));

		EntityFrog frog = spawn(new EntityFrog(world), X + 4, 64, 4.5);
		EntityFrog mate = spawn(new EntityFrog(world), X + 6, 64, 4.5);
		frog.func_146082_f(player);
		mate.func_146082_f(player);
		tick(150);
		assertFalse(frog.func_70880_s());
		assertEquals(1, quests.getQuestbyQuestGiver(dryad.getPersistentID()).tasks.get(0).getProgress());

		dryad.func_70097_a(DamageSource.func_76358_a(player), 1000.0F);
		tick(1);
		boolean twig = false;
		for (EntityItem item : world.func_72872_a(EntityItem.class, dryad.func_174813_aQ().func_186662_g(2.0D)))
		{
			twig |= item.func_92059_d().func_77973_b() == ItemRegistry.tree_item;
		}
		assertTrue(twig);
	}

	@Test
	public void loyalCreatureFollowsItsOwner()
	{
		EntityPig owner = spawn(new EntityPig(world), X, 64, 0.5);
		EntityPetSpider spider = spawn(new EntityPetSpider(world), X + 20, 64, 0.5);
		assertNotNull(spider.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null));
		spider.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).setLoyalAndUpdate(true, owner.getPersistentID());

		tick(200);
		assertTrue(spider.func_70032_d(owner) < 5.0F);
		assertFalse(spider.func_70638_az() == owner);
	}
}
