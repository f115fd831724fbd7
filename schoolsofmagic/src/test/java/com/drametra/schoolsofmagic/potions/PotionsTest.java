/*
 * Exercises the potion chain end to end: brewing in the cauldron, bottling into each container,
 * drinking, throwing and placing potion items, the potion bag, and the custom effects. The fields
 * are initialised per instance, and JUnit's default lifecycle creates one instance per test
 * method, so each test gets its own TestHost.start() player. use clicks a block's top face with a
 * given stack, and useItem starts using a stack and ticks the server. brew runs the whole cauldron
 * sequence, and bottle reads the result back out of the inventory. Each test uses its own
 * positions so cauldrons and mobs do not overlap.
 */
package com.drametra.schoolsofmagic.potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.containers.ContainerPotionBag;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityBurstPotion;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

// The player brews in the cauldron, uses the potions and the bag; the effects act.
public class PotionsTest
{
	private final EntityPlayerMP player = TestHost.start();
	private final WorldServer world = TestHost.overworld();

	/**
	 * Advances the server ticks times through TestHost.server(); zero or a negative count does
	 * nothing.
	 */
	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			TestHost.server().tick();
		}
	}

	/**
	 * The same held object goes into the main hand and into the click, so the click acts on
	 * exactly this stack.
	 */
	private void use(BlockPos pos, ItemStack held)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		player.field_71134_c.func_187251_a(player, world, held, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/**
	 * Starts using held, then ticks the server at most ticks times, stopping as soon as
	 * player.func_184587_cr() is false; with ticks 0 only the start of the use happens, which the
	 * throwable items need.
	 */
	private void useItem(ItemStack held, int ticks)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		player.field_71134_c.func_187250_a(player, world, held, EnumHand.MAIN_HAND);
		for (int i = 0; i < ticks && player.func_184587_cr(); i++)
		{
			TestHost.server().tick();
		}
	}

	/**
	 * Runs one full brew at pos in a fixed order. The cauldron goes on the block below pos, one
	 * click fills it, and an empty-hand click comes before the ingredients are written to slots 0,
	 * 1, 2 of player.field_71070_bA. The wand click starts the brew, and after 100 ticks a second
	 * empty-hand click and 20 more ticks finish it. Ingredient i goes to slot i, so no more
	 * ingredients may be passed than that container has slots. The tile entity is fetched right
	 * after placement and returned even if the brew is refused.
	 */
	private TileEntityCauldron brew(BlockPos pos, Item... ingredients)
	{
		use(pos.func_177977_b(), new ItemStack(BlockRegistry.cauldron));
		TileEntityCauldron cauldron = (TileEntityCauldron)world.func_175625_s(pos);
		use(pos, new ItemStack(Items.field_151131_as));
		use(pos, ItemStack.field_190927_a);
		for (int i = 0; i < ingredients.length; i++)
		{
			player.field_71070_bA.func_75139_a(i).func_75215_d(new ItemStack(ingredients[i]));
		}
		use(pos, new ItemStack(ItemRegistry.wand_apprentice));
		tick(100);
		use(pos, ItemStack.field_190927_a);
		tick(20);
		return cauldron;
	}

	private IPotionData bottle(BlockPos pos, Item bottle)
	{
		// Emptying slots 0 to 35 first leaves the bottled potion as the only inventory item; the
		// potion data is then read from slot 1, where these tests expect the filled item to land.
		for (int i = 0; i < 36; i++)
		{
			player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		}
		use(pos, new ItemStack(bottle));
		return CapabilityPotionData.getCapability(player.field_71071_by.func_70301_a(1));
	}

	private EntityPig pig(double x, double z)
	{
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(x, 64.0D, z);
		world.func_72838_d(pig);
		return pig;
	}

	@Test
	public void cauldronBrewsAndBottles()
	{
		// The three-ingredient brew must reach COMPLETE. Bottling with Items.field_151069_bo must
		// give potion_lingering, whose first effect is MobEffects.field_76424_c with func_76458_c
		// equal to 1.
		player.func_71033_a(GameType.SURVIVAL);
		BlockPos pos = new BlockPos(10, 64, 10);
		TileEntityCauldron cauldron = brew(pos, Items.field_151102_aT, Items.field_151114_aO, Items.field_185157_bK);
		assertEquals(TileEntityCauldron.EnumPotionPhase.COMPLETE, cauldron.getPhase());
		IPotionData lingering = bottle(pos, Items.field_151069_bo);
		assertSame(ItemRegistry.potion_lingering, player.field_71071_by.func_70301_a(1).func_77973_b());
		assertSame(MobEffects.field_76424_c, lingering.getPotionEffects().get(0).func_188419_a());
		assertEquals(1, lingering.getPotionEffects().get(0).func_76458_c());
		// With an item in handler slot 0, a wand click must turn it into a stack whose potion data
		// holds one effect.
		cauldron.handler.setStackInSlot(0, new ItemStack(Items.field_151045_i));
		use(pos, new ItemStack(ItemRegistry.wand_apprentice));
		assertEquals(1, CapabilityPotionData.getCapability(cauldron.handler.getStackInSlot(0)).getPotionEffects().size());
		// All nine handler slots get 16 of Items.field_151032_g before a wand click. After 16 are
		// taken from slot 0, slot 8 must hold 16 of Items.field_185167_i, and the cauldron must be
		// back to WATER at liquid level 0.
		for (int i = 0; i < 9; i++)
		{
			cauldron.handler.setStackInSlot(i, new ItemStack(Items.field_151032_g, 16));
		}
		use(pos, new ItemStack(ItemRegistry.wand_apprentice));
		cauldron.handler.extractItem(0, 16, false);
		assertSame(Items.field_185167_i, cauldron.handler.getStackInSlot(8).func_77973_b());
		assertEquals(16, cauldron.handler.getStackInSlot(8).func_190916_E());
		assertEquals(TileEntityCauldron.EnumPotionPhase.WATER, cauldron.getPhase());
		assertEquals(0, cauldron.getLiquidLevel());

		// A drinkable brew fills a jug with three drinks; breaking the cauldron drops its slots.
		BlockPos jug = new BlockPos(12, 64, 10);
		// A one-ingredient brew bottled into bottle_empty gives 3 drinks; func_175655_b with true
		// must then leave the item from slot 0 in the box around jug built with 1.0.
		TileEntityCauldron jugCauldron = brew(jug, Items.field_151102_aT);
		assertEquals(3, bottle(jug, ItemRegistry.bottle_empty).getDrinkNumber());
		jugCauldron.handler.setStackInSlot(0, new ItemStack(Items.field_151045_i));
		world.func_175655_b(jug, true);
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(jug).func_186662_g(1.0D)).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151045_i));

		BlockPos burst = new BlockPos(18, 64, 10);
		// Two Items.field_151016_H in the brew give potion_burst in slot 1, not lingering, with a
		// radius of exactly 4.0.
		brew(burst, Items.field_151102_aT, Items.field_151016_H, Items.field_151016_H);
		IPotionData burstData = bottle(burst, ItemRegistry.burst_bottle);
		assertSame(ItemRegistry.potion_burst, player.field_71071_by.func_70301_a(1).func_77973_b());
		assertFalse(burstData.isLingering());
		assertEquals(4.0F, burstData.getRadius(), 0.0F);

		// Refused: a wand on an empty cauldron or on an invalid mix only closes the lid.
		BlockPos invalid = new BlockPos(14, 64, 10);
		// brew returns the cauldron even when the mix is refused, so its phase can be checked as
		// WATER. The empty cauldron gets only a wand click and no water, and must end lidded and
		// still in WATER.
		assertEquals(TileEntityCauldron.EnumPotionPhase.WATER, brew(invalid, Items.field_151055_y).getPhase());
		BlockPos empty = new BlockPos(16, 64, 10);
		use(empty.func_177977_b(), new ItemStack(BlockRegistry.cauldron));
		use(empty, new ItemStack(ItemRegistry.wand_apprentice));
		TileEntityCauldron dry = (TileEntityCauldron)world.func_175625_s(empty);
		assertTrue(dry.isLidded());
		assertEquals(TileEntityCauldron.EnumPotionPhase.WATER, dry.getPhase());
	}

	@Test
	public void potionItemsActWhenUsed()
	{
		player.func_71033_a(GameType.SURVIVAL);
		// The jug carries MobEffects.field_76424_c for 200 ticks and PotionRegistry.mana at
		// amplifier 1 for 1 tick, with 3 drinks and a drink time of 32. Using it for up to 40
		// ticks must apply the first effect, add exactly 40 mana (within 0.01) and leave 2 drinks
		// on the stack in hand.
		ItemStack drink = new ItemStack(ItemRegistry.potion_jug);
		IPotionData data = CapabilityPotionData.getCapability(drink);
		data.setPotionEffects(Arrays.asList(new PotionEffect(MobEffects.field_76424_c, 200, 0), new PotionEffect(PotionRegistry.mana, 1, 1)));
		data.setDrinkNumber(3);
		data.setDrinkTime(32);
		IManaData mana = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		float before = mana.getMana();
		useItem(drink, 40);
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		assertEquals(before + 40.0F, mana.getMana(), 0.01F);
		assertEquals(2, CapabilityPotionData.getCapability(player.func_184614_ca()).getDrinkNumber());

		// The pig stands 2 blocks from the player in z; after the splash throw and 20 ticks it
		// must have frostbite. The lingering case repeats this 10 blocks further along x and waits
		// 40 ticks.
		player.func_70107_b(20.5D, 64.0D, 20.5D);
		EntityPig pig = pig(20.5D, 22.5D);
		ItemStack splash = new ItemStack(ItemRegistry.potion_throwable);
		CapabilityPotionData.getCapability(splash).setPotionEffects(Arrays.asList(new PotionEffect(PotionRegistry.frostbite, 200, 0)));
		useItem(splash, 0);
		tick(20);
		assertTrue(pig.func_70644_a(PotionRegistry.frostbite));

		EntityPig pig2 = pig(30.5D, 22.5D);
		player.func_70107_b(30.5D, 64.0D, 20.5D);
		ItemStack lingering = new ItemStack(ItemRegistry.potion_lingering);
		CapabilityPotionData.getCapability(lingering).setPotionEffects(Arrays.asList(new PotionEffect(MobEffects.field_76421_d, 800, 0)));
		useItem(lingering, 0);
		tick(40);
		assertTrue(pig2.func_70644_a(MobEffects.field_76421_d));

		ItemStack burst = new ItemStack(ItemRegistry.potion_burst);
		CapabilityPotionData.getCapability(burst).setPotionEffects(Arrays.asList(new PotionEffect(MobEffects.field_76424_c, 200, 0)));
		// Clicking the top of (25, 63, 25) with the burst potion must place a
		// TileEntityBurstPotion in the block above holding its one effect; the player is then
		// moved back to (0.5, 64, 0.5).
		use(new BlockPos(25, 63, 25), burst);
		TileEntityBurstPotion placed = (TileEntityBurstPotion)world.func_175625_s(new BlockPos(25, 64, 25));
		assertEquals(1, placed.getPotionEffects().size());
		player.func_70107_b(0.5D, 64.0D, 0.5D);
	}

	@Test
	public void potionBagOpensAndThrows()
	{
		player.func_71033_a(GameType.SURVIVAL);
		player.func_70107_b(40.5D, 64.0D, 40.5D);
		EntityPig pig = pig(40.5D, 42.5D);
		ItemStack bag = new ItemStack(ItemRegistry.potion_bag, 1, 3);
		// A sneaking use of the bag with metadata 3 must open ContainerPotionBag; sneaking is off
		// again before the second use of the stack in hand, which must throw from slot 3.
		player.func_70095_a(true);
		useItem(bag, 0);
		player.func_70095_a(false);
		assertTrue(player.field_71070_bA instanceof ContainerPotionBag);
		ItemStack splash = new ItemStack(ItemRegistry.potion_throwable, 2);
		CapabilityPotionData.getCapability(splash).setPotionEffects(Arrays.asList(new PotionEffect(PotionRegistry.frostbite, 200, 0)));
		// Two splash potions go into container slot 3; after the throw and 20 ticks the pig must
		// have frostbite and the slot must hold 1.
		player.field_71070_bA.func_75139_a(3).func_75215_d(splash);
		useItem(player.func_184614_ca(), 0);
		tick(20);
		assertTrue(pig.func_70644_a(PotionRegistry.frostbite));
		assertEquals(1, player.field_71070_bA.func_75139_a(3).func_75211_c().func_190916_E());
		player.func_70107_b(0.5D, 64.0D, 0.5D);
	}

	@Test
	public void effectsAct()
	{
		// Per tick: snake poison hurts, vulnerability lowers armour, fear frightens, rising lifts.
		EntityZombie zombie = new EntityZombie(world);
		// The zombie's field_188791_g attribute starts at 8. After 60 ticks, snake poison at
		// amplifier 1 must leave 14 health and vulnerability at amplifier 1 must leave the
		// attribute at 4. The 30-tick fear has ended by then, so isAfraid is false; a new fear
		// effect must make it true within one tick.
		zombie.func_70107_b(-3000.5D, 64.0D, 0.5D);
		world.func_72838_d(zombie);
		zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
		zombie.func_70690_d(new PotionEffect(PotionRegistry.snake_poison, 200, 1));
		zombie.func_70690_d(new PotionEffect(PotionRegistry.vulnerability, 200, 1));
		zombie.func_70690_d(new PotionEffect(PotionRegistry.fear, 30, 0));
		tick(60);
		assertEquals(14.0F, zombie.func_110143_aJ(), 0.01F);
		assertEquals(4.0D, zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 0.01D);
		assertFalse(zombie.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).isAfraid());
		zombie.func_70690_d(new PotionEffect(PotionRegistry.fear, 30, 0));
		tick(1);
		assertTrue(zombie.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).isAfraid());
		zombie.func_70106_y();

		player.func_70107_b(-3002.5D, 64.0D, 0.5D);
		// Cursed rising must lift the player above y 65 from 64 within 40 ticks; the effect is
		// then removed and the player moved back to (0.5, 64, 0.5).
		player.func_70690_d(new PotionEffect(PotionRegistry.cursed_rising, 200, 0));
		tick(40);
		assertTrue(player.field_70163_u > 65.0D);
		player.func_184589_d(PotionRegistry.cursed_rising);
		player.func_70107_b(0.5D, 64.0D, 0.5D);

		// Event-driven: indestructibility refuses damage, paralysis holds still.
		EntityLivingBase pig = pig(-3004.5D, 0.5D);
		// With indestructibility, func_70097_a with 5 damage must return false; with paralysis,
		// field_70159_w set to 1.0 must be 0.0 after one tick.
		pig.func_70690_d(new PotionEffect(PotionRegistry.indestructibility, 100));
		assertFalse(pig.func_70097_a(DamageSource.field_76376_m, 5.0F));
		pig.func_70690_d(new PotionEffect(PotionRegistry.paralysis, 100));
		pig.field_70159_w = 1.0D;
		tick(1);
		assertEquals(0.0D, pig.field_70159_w, 0.0D);

		// Cursed spinning turns a mob with one added look task, dropped again when it ends.
		EntityPig spinner = pig(-3006.5D, 0.5D);
		// The task count is read before the effect. Ten ticks into the 20-tick cursed spinning
		// there must be exactly one more task, and 20 ticks later, past its end, the count must be
		// back to the original.
		int tasks = spinner.field_70714_bg.field_75782_a.size();
		spinner.func_70690_d(new PotionEffect(PotionRegistry.cursed_spinning, 20));
		tick(10);
		assertEquals(tasks + 1, spinner.field_70714_bg.field_75782_a.size());
		tick(20);
		assertEquals(tasks, spinner.field_70714_bg.field_75782_a.size());
	}
}
