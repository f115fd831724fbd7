/*
 * Checks casting by a survival player holding an apprentice wand: mana costs, refusals when mana,
 * XP or reagents fall short, the chaotics modifier, and the entities and blocks each spell leaves.
 * caster builds a new player at X with the given mana, XP and a copy of the named spell. useItem
 * casts without a target, and use casts on the top face of a block. count and clear scan the same
 * box around X, and each test ends with clear so no entities are left there.
 */
package com.drametra.schoolsofmagic.magic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotPollenCloud;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

// A survival player casts the current spell with an apprentice wand.
public class SpellsTest
{
	/**
	 * Every caster and target sits near x -3100.5; the box used by count and clear spans X minus
	 * 16 to X plus 16, which excludes the entities the other tests spawn near x 0 to 40 and near x
	 * -3000.
	 */
	private static final double X = -3100.5D;

	private final WorldServer world = TestHost.overworld();

	/**
	 * Each call spawns a new player with a random UUID, so casters never share mana data; XP is
	 * added on top of the new player's starting value rather than set.
	 */
	private EntityPlayerMP caster(String spell, float mana, float xp)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "caster"));
		player.func_70107_b(X, 64.0D, 0.5D);
		world.func_72838_d(player);
		player.func_71033_a(GameType.SURVIVAL);
		IManaData data = mana(player);
		data.setMana(mana);
		data.addMagicianXP(xp);
		data.setCurrentSpell(spell(spell));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.wand_apprentice));
		return player;
	}

	private static IManaData mana(EntityPlayerMP player)
	{
		return player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
	}

	/**
	 * A linear search by resource path that returns spell.copy() instead of the registry entry; an
	 * unknown path throws IllegalArgumentException carrying that path.
	 */
	private static Spell spell(String path)
	{
		for (Spell spell : SpellRegistry.SPELLS)
		{
			if (spell.getResourceLocation().func_110623_a().equals(path))
			{
				return spell.copy();
			}
		}
		throw new IllegalArgumentException(path);
	}

	private EnumActionResult useItem(EntityPlayerMP player)
	{
		return player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND);
	}

	private EnumActionResult use(EntityPlayerMP player, BlockPos pos)
	{
		return player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/**
	 * The box runs from y 0 to 256, 16 blocks either side of X in x and of 0 in z.
	 */
	private int count(Class<? extends Entity> type)
	{
		return world.func_72872_a(type, new AxisAlignedBB(X - 16, 0, -16, X + 16, 256, 16)).size();
	}

	private void clear(EntityPlayerMP player)
	{
		// Every entity in the box, the caster included since it stands at X, is passed to
		// func_70106_y, and world.func_72939_s is called afterwards.
		for (Entity e : world.func_72872_a(Entity.class, new AxisAlignedBB(X - 16, 0, -16, X + 16, 256, 16))) e.func_70106_y();
		world.func_72939_s();
	}

	@Test
	public void blazeSpendsManaAndChaoticsEnlargesIt()
	{
		// blaze costs 10 mana (100 to 90) and spawns one EntitySmallFireball.
		EntityPlayerMP player = caster("blaze", 100.0F, 0.0F);
		assertSame(EnumActionResult.SUCCESS, useItem(player));
		assertEquals(1, count(EntitySmallFireball.class));
		assertEquals(90.0F, mana(player).getMana());

		// applyModifier gets a null second argument, and its result's func_188397_a must be
		// SUCCESS; a copy of the modified spell then becomes the current spell, and the next cast
		// must produce an EntityLargeFireball.
		Spell chaotic = spell("blaze");
		assertSame(EnumActionResult.SUCCESS, chaotic.applyModifier(Spell.EnumSpellModifier.CHAOTICS, null).func_188397_a());
		mana(player).setCurrentSpell(chaotic.copy());
		useItem(player);
		assertEquals(1, count(EntityLargeFireball.class));

		// At 5 mana, below blaze's cost of 10, the cast returns PASS and charges nothing.
		mana(player).setMana(5.0F);
		assertSame(EnumActionResult.PASS, useItem(player));
		assertEquals(5.0F, mana(player).getMana());
		clear(player);
	}

	@Test
	public void dryAndRaiseZombieNeedLevelAndReagents()
	{
		EntityPlayerMP player = caster("dry", 100.0F, 0.0F);
		BlockPos clay = new BlockPos(X + 2, 64, 2);
		world.func_175656_a(clay, Blocks.field_150435_aG.func_176223_P());
		// dry cast on the placed block returns SUCCESS and replaces it with
		// Blocks.field_150405_ch.
		assertSame(EnumActionResult.SUCCESS, use(player, clay));
		assertSame(Blocks.field_150405_ch, world.func_180495_p(clay).func_177230_c());

		// raise_zombie is refused twice: first with no reagents, then with four of each of two
		// items plus a NECROMANCY crushed plant but no XP. It succeeds only after 400 XP is added.
		mana(player).setCurrentSpell(spell("raise_zombie"));
		BlockPos ground = new BlockPos(X + 4, 63, 4);
		assertSame(EnumActionResult.PASS, use(player, ground));
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151078_bh, 4));
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151103_aS, 4));
		player.field_71071_by.func_70441_a(new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.NECROMANCY.getIndex()));
		assertSame(EnumActionResult.PASS, use(player, ground));
		assertEquals(0, count(EntityZombie.class));
		mana(player).addMagicianXP(400.0F);
		assertSame(EnumActionResult.SUCCESS, use(player, ground));
		// The raised zombie must be loyal to the caster, and mana must be 75 after the clay dry
		// and the raise together. No Items.field_151103_aS may remain in any inventory slot
		// afterwards, so that reagent is consumed.
		EntityZombie zombie = world.func_72872_a(EntityZombie.class, new AxisAlignedBB(X - 16, 0, -16, X + 16, 256, 16)).get(0);
		assertSame(player, zombie.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).getLoyaltyTarget(world));
		assertEquals(75.0F, mana(player).getMana());
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			assertTrue(player.field_71071_by.func_70301_a(i).func_77973_b() != Items.field_151103_aS);
		}

		// dry lowers the mod's cauldron only when the cast is paid (sneaking, so the wand skips the cauldron)
		BlockPos cauldronPos = new BlockPos(X + 6, 64, 6);
		// The cauldron is placed on the block below cauldronPos and then clicked with
		// Items.field_151131_as; the first check expects liquid level 3.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(BlockRegistry.cauldron));
		use(player, cauldronPos.func_177977_b());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
		use(player, cauldronPos);
		TileEntityCauldron cauldron = (TileEntityCauldron)world.func_175625_s(cauldronPos);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.wand_apprentice));
		player.func_70095_a(true);
		mana(player).setCurrentSpell(spell("dry"));
		// At 0 mana dry returns PASS and the level stays 3; at 10 mana it succeeds, lowers the
		// level to 2 and leaves 5 mana, so dry costs 5.
		mana(player).setMana(0.0F);
		assertSame(EnumActionResult.PASS, use(player, cauldronPos));
		assertEquals(3, cauldron.getLiquidLevel());
		mana(player).setMana(10.0F);
		assertSame(EnumActionResult.SUCCESS, use(player, cauldronPos));
		assertEquals(2, cauldron.getLiquidLevel());
		assertEquals(5.0F, mana(player).getMana());
		clear(player);
	}

	@Test
	public void meteorExplodesOnImpactPollenFliesPhantomFireLands()
	{
		// meteor_strike is cast with 1600 XP and field_70125_A at 90.0. One EntityFallingBlock
		// must appear and be gone after five world ticks, and func_175623_d must then hold for
		// under and for two blocks above it. The cast costs 40 mana (100 to 60).
		EntityPlayerMP player = caster("meteor_strike", 100.0F, 1600.0F);
		player.field_70125_A = 90.0F;
		BlockPos under = new BlockPos(X, 63, 0.5D);
		assertSame(EnumActionResult.SUCCESS, useItem(player));
		assertEquals(1, count(EntityFallingBlock.class));
		for (int i = 0; i < 5; i++) world.func_72835_b();
		assertEquals(0, count(EntityFallingBlock.class));
		assertTrue(world.func_175623_d(under) && world.func_175623_d(under.func_177982_a(0, 2, 0)));
		assertEquals(60.0F, mana(player).getMana());

		mana(player).setCurrentSpell(spell("pollen_cloud"));
		// field_70125_A is set back to 0.0 before pollen_cloud, which must leave exactly one
		// EntitySpellShotPollenCloud.
		player.field_70125_A = 0.0F;
		useItem(player);
		assertEquals(1, count(EntitySpellShotPollenCloud.class));

		mana(player).setCurrentSpell(spell("phantom_fire"));
		// phantom_fire on the stone placed at y 80 must put BlockRegistry.phantom_fire in the
		// block above. Mana falls from 60 to 40, a total that covers pollen_cloud and phantom_fire
		// together, since the pollen cast's cost is not checked on its own.
		BlockPos stone = new BlockPos(X + 3, 80, 3);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		assertSame(EnumActionResult.SUCCESS, use(player, stone));
		assertSame(BlockRegistry.phantom_fire, world.func_180495_p(stone.func_177984_a()).func_177230_c());
		assertEquals(40.0F, mana(player).getMana());
		clear(player);
	}
}
