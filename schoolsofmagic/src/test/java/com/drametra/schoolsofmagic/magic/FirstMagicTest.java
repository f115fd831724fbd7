/*
 * Checks that a player's first trigger summons one phoenix owned by that player, holding a
 * spellbook whose kind depends on the player's magician XP. The test builds a block shape with
 * place, then calls phoenix to advance the server one tick and find the single new phoenix near
 * the player. A second player with 8100 XP then triggers the brewing path by posting a
 * PlayerBrewedPotionEvent straight to the Forge bus. The phoenix found for that player must hold
 * the advanced book rather than the basic one.
 */
package com.drametra.schoolsofmagic.magic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.EntityPhoenix;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;

// The first golem or potion brings a tamed phoenix with a spellbook.
public class FirstMagicTest
{
	private final WorldServer world = TestHost.overworld();

	/**
	 * Puts a fresh one-item stack of the block into the main hand with func_184611_a, then clicks
	 * the given face of against with that stack at the face centre (0.5 on each axis); blocks
	 * never come from the inventory.
	 */
	private void place(EntityPlayerMP player, Block block, BlockPos against, EnumFacing face)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(block)));
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, against, face, 0.5F, 0.5F, 0.5F);
	}

	private EntityPhoenix phoenix(EntityPlayerMP player)
	{
		// One server tick is expected to be enough for the phoenix to appear; the search box is
		// built from the player's block with a 40.0 argument, so a phoenix spawned outside it
		// fails the size check.
		TestHost.server().tick();
		List<EntityPhoenix> found = world.func_72872_a(EntityPhoenix.class, new AxisAlignedBB(new BlockPos(player)).func_186662_g(40.0D));
		// Exactly one phoenix must be found and its func_70902_q must return this player; it is
		// then passed to func_70106_y before being returned, and the later call for the second
		// player again expects exactly one.
		assertEquals(1, found.size());
		assertSame(player, found.get(0).func_70902_q());
		found.get(0).func_70106_y();
		return found.get(0);
	}

	@Test
	public void golemThenBrewingBringBooksByLevel()
	{
		EntityPlayerMP player = TestHost.start();
		BlockPos feet = new BlockPos(6, 64, 6);
		// The first four placements use the same block around feet at (6, 64, 6); the fifth, a
		// different block on top, is the click the test expects to summon the phoenix.
		place(player, Blocks.field_150339_S, feet.func_177977_b(), EnumFacing.UP);
		place(player, Blocks.field_150339_S, feet, EnumFacing.UP);
		place(player, Blocks.field_150339_S, feet.func_177984_a(), EnumFacing.WEST);
		place(player, Blocks.field_150339_S, feet.func_177984_a(), EnumFacing.EAST);
		place(player, Blocks.field_150423_aK, feet.func_177984_a(), EnumFacing.UP);
		// The held stack must be the basic spellbook, and its book capability must already carry
		// pages.
		ItemStack book = phoenix(player).func_184614_ca();
		assertSame(ItemRegistry.basic_spellbook, book.func_77973_b());
		assertFalse(((IBook) book.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).getBookPages().isEmpty());

		// The second player stands at x -40.5 with 8100 magician XP; only the XP and position
		// differ from the first case, and the expected book is the advanced one.
		EntityPlayerMP adept = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "adept"));
		adept.func_70107_b(-40.5D, 64.0D, 0.5D);
		world.func_72838_d(adept);
		adept.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null).addMagicianXP(8100.0F);
		MinecraftForge.EVENT_BUS.post(new PlayerBrewedPotionEvent(adept, new ItemStack(Items.field_151068_bn)));
		assertSame(ItemRegistry.advanced_spellbook, phoenix(adept).func_184614_ca().func_77973_b());
	}
}
