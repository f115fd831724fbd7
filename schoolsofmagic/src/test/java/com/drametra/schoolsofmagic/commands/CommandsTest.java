/*
 * Runs the mod's commands through the test server exactly as a typed chat line from one player,
 * then reads back the effects on that player's mana capability, the global tick rate, its position
 * and dimension, and the overworld's weather. Each test gets a new player whose incoming messages
 * land in chat, so a command's reply can be compared as plain text. The tick rate lives in a
 * singleton, so it is reset after every test to keep one test's change out of the next.
 */
package com.drametra.schoolsofmagic.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.mojang.authlib.GameProfile;

import net.ilexiconn.llibrary.server.world.TickRateHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;

// The commands as a creative player types them.
public class CommandsTest
{
	/**
	 * JUnit builds a new instance per test method, so player and chat start fresh each time while
	 * the world comes from TestHost.
	 */
	private final WorldServer world = TestHost.overworld();
	/**
	 * Holds every message sent to player, in order; assertions read the last one as the latest
	 * reply.
	 */
	private final List<String> chat = new ArrayList<String>();
	/**
	 * A random UUID gives each test's player its own profile id.
	 */
	private final EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "mage"))
	{
		@Override
		public void func_145747_a(ITextComponent component)
		{
			// Keeps the component's plain string so replies can be checked with string equality.
			chat.add(component.func_150260_c());
		}
	};

	/**
	 * The slash is part of the text handed over; player is the sender, so the handler's permission
	 * and argument checks apply to it.
	 */
	private void run(String command)
	{
		TestHost.server().func_71187_D().func_71556_a(player, command);
	}

	private IManaData mana()
	{
		return player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
	}

	/**
	 * /addmagic 5 leaves the rate at 30, so without this reset later tests would tick at that
	 * rate.
	 */
	@AfterEach
	public void resetTickRate()
	{
		TickRateHandler.INSTANCE.resetTPS();
	}

	@Test
	public void addMagicNeedsACreativePlayerAndANumber()
	{
		// Before the switch to creative the command is refused and XP stays at 0.
		run("/addmagic 5");
		assertEquals(0F, mana().getMagicianXP());
		player.func_71033_a(GameType.CREATIVE);
		// A non-numeric argument is rejected without changing XP.
		run("/addmagic five");
		assertEquals(0F, mana().getMagicianXP());
		run("/addmagic 5");
		assertEquals(5F, mana().getMagicianXP());
		assertEquals(30F, TickRateHandler.INSTANCE.getTPS());
		assertEquals("Your mystic experience is 5!", chat.get(chat.size() - 1));
		run("/addmagic 0");
		// An amount of 0 puts the tick rate back to the default.
		assertEquals(TickRateHandler.DEFAULT_TPS, TickRateHandler.INSTANCE.getTPS());
	}

	@Test
	public void masterThenResetMagic()
	{
		player.func_71033_a(GameType.CREATIVE);
		run("/mastermagic");
		assertTrue(mana().getMagicianXP() >= 1000000F);
		assertTrue(mana().getElementXP(MagicElementRegistry.necromancy) >= 100000F);
		// Spell and potion XP are checked through their keys in the serialized NBT.
		assertEquals(100000F, mana().serializeNBT().func_74760_g("spellXP"));
		assertEquals(100000F, mana().serializeNBT().func_74760_g("potionXP"));
		run("/resetmagic");
		assertEquals(0F, mana().getMagicianXP());
		assertEquals(0F, mana().getElementXP(MagicElementRegistry.necromancy));
	}

	@Test
	public void teleportToBiomeAndBetweenDimensions()
	{
		player.func_71033_a(GameType.CREATIVE);
		// The search starts from the centre of block (0, 64, 0), added to the world so the player
		// is present there.
		player.func_70012_b(0.5D, 64D, 0.5D, 0F, 0F);
		world.func_72838_d(player);
		run("/tpbio " + Biome.func_185362_a(Biomes.field_76772_c));
		// The teleport lands at the centre column of the chunk it finds: chunk (0, 0) starts at x
		// 0, z 0, plus 8.5 gives 8.5, 8.5.
		assertEquals(8.5D, player.field_70165_t);
		assertEquals(8.5D, player.field_70161_v);
		// Rewriting every biome byte of chunk (-3, 2) makes that chunk labyrinth; it starts at x
		// -48, z 32, so its centre is -39.5, 40.5, the expected result.
		Arrays.fill(world.func_72964_e(-3, 2).func_76605_m(), (byte) Biome.func_185362_a(BiomeRegistry.LABYRINTH));
		run("/tpbio " + Biome.func_185362_a(BiomeRegistry.LABYRINTH));
		assertEquals(-39.5D, player.field_70165_t);
		assertEquals(40.5D, player.field_70161_v);
		// The registry-name form of the argument must end at the same x.
		run("/tpbio som:labyrinth");
		assertEquals(-39.5D, player.field_70165_t);

		// With no argument the player goes to the Fae Grove; both the dimension id and the world
		// reference change.
		run("/tpdim");
		assertEquals(DimensionRegistry.DIMENSION_FAE_GROVE, player.field_71093_bK);
		assertSame(TestHost.server().func_71218_a(DimensionRegistry.DIMENSION_FAE_GROVE), player.field_70170_p);
		// Scans x and z from -3 to 3 and y from -6 to 3 around the arrival, a 7 by 10 by 7 box,
		// for Blocks.field_150427_aO.
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(player).func_177982_a(-3, -6, -3), new BlockPos(player).func_177982_a(3, 3, 3)))
		{
			assertNotEquals(Blocks.field_150427_aO, player.field_70170_p.func_180495_p(pos).func_177230_c());
		}
		run("/tpdim 0");
		assertEquals(0, player.field_71093_bK);
		// Returning to 0 must hand back the same overworld instance the test holds.
		assertSame(world, player.field_70170_p);
		// An unknown id such as 99 leaves the player in dimension 0.
		run("/tpdim 99");
		assertEquals(0, player.field_71093_bK);
	}

	@Test
	public void weatherOfTheOverworldFromTheFaeGrove()
	{
		player.func_71033_a(GameType.CREATIVE);
		player.func_70012_b(0.5D, 64D, 0.5D, 0F, 0F);
		run("/tpdim");
		// Issued from the Fae Grove, yet the checks are on the overworld's info, and the grove's
		// world reports rain as well.
		run("/somweather thunder 10");
		assertTrue(player.field_70170_p.func_72896_J());
		assertTrue(world.func_72912_H().func_76061_m());
		// A duration of 10 is read as seconds: 10 × 20 gives 200 ticks.
		assertEquals(200, world.func_72912_H().func_76083_p());
		// Ticking the overworld 200 times uses up the storm, after which the grove also reports no
		// rain.
		for (int i = 0; i < 200; i++)
		{
			world.func_72835_b();
		}
		assertFalse(player.field_70170_p.func_72896_J());
		run("/somweather rain");
		// Without a duration, rain is set for 6000 ticks.
		assertEquals(6000, world.func_72912_H().func_76083_p());
		run("/somweather clear");
		assertFalse(world.func_72896_J());
		// Clearing stops rain and sets the other weather counter to 6000.
		assertEquals(6000, world.func_72912_H().func_176133_A());
	}
}
