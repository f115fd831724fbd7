package com.drametra.schoolsofmagic.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * G2: a flowering bramble bush gives a brambleberry and stops flowering, shears trim one leaves
 * level, and sheared desert shrubs die back.
 */
public class BushesTest
{
	private static boolean click(WorldServer world, BlockPos pos, EntityPlayerMP player)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void brambleBushIsHarvestedAndTrimmed()
	{
		WorldServer world = TestHost.overworld();
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "gardener"));
		BlockPos pos = new BlockPos(20, 140, 2);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(pos, BlockRegistry.bush.func_176223_P().func_177226_a(BlockConnectedBush.FLOWERING, true).func_177226_a(BlockConnectedBush.LEAVES, 2));

		assertTrue(click(world, pos, player));
		assertFalse(world.func_180495_p(pos).func_177229_b(BlockConnectedBush.FLOWERING));
		assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(stack -> stack.func_77973_b() == ItemRegistry.brambleberry));

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		assertTrue(click(world, pos, player));
		assertEquals(1, world.func_180495_p(pos).func_177229_b(BlockConnectedBush.LEAVES).intValue());
	}

	@Test
	public void shearedShrubDiesBack()
	{
		WorldServer world = TestHost.overworld();
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "shearer"));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		BlockPos pos = new BlockPos(23, 140, 2);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
		world.func_175656_a(pos, BlockRegistry.plant_creosote.func_176223_P().func_177226_a(BlockPlantBush.GROWN, EnumBushGrowth.GROWN));

		click(world, pos, player);
		assertSame(EnumBushGrowth.DEAD, world.func_180495_p(pos).func_177229_b(BlockPlantBush.GROWN));
	}
}
