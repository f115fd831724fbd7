package com.drametra.schoolsofmagic.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * G4: gold coins placed on the ground make a pile, and more coins on its top stack it layer by
 * layer; breaking the pile gives every layer back.
 */
public class GoldCoinsTest
{
	@Test
	public void coinsStackIntoAPile()
	{
		WorldServer world = TestHost.overworld();
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "coins"));
		Item coins = Item.func_150898_a(BlockRegistry.block_gold_coins);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(coins, 3));
		BlockPos ground = new BlockPos(12, 99, 12);
		BlockPos pile = ground.func_177984_a();
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());

		coins.func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertSame(BlockRegistry.block_gold_coins, world.func_180495_p(pile).func_177230_c());
		assertEquals(1, world.func_180495_p(pile).func_177229_b(BlockGoldCoins.LAYERS).intValue());

		coins.func_180614_a(player, world, pile, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.125F, 0.5F);
		IBlockState state = world.func_180495_p(pile);
		assertEquals(2, state.func_177229_b(BlockGoldCoins.LAYERS).intValue());
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertEquals(2, state.func_177230_c().getDrops(world, pile, state, 0).get(0).func_190916_E());
	}
}
