package com.drametra.schoolsofmagic.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSlab;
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
 * K1: variant blocks are placed from their item's metadata and drop by it; half slabs join into
 * a double slab; logs lie along the face they are placed on.
 */
public class VariantBlocksTest
{
	private static EntityPlayerMP holding(WorldServer world, ItemStack stack)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "builder"));
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return player;
	}

	private static void use(EntityPlayerMP player, WorldServer world, BlockPos pos, EnumFacing face)
	{
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void faeStonePlacesAndDropsByMeta()
	{
		WorldServer world = TestHost.overworld();
		BlockPos ground = new BlockPos(2, 110, 12);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		use(holding(world, new ItemStack(BlockRegistry.fae_stone, 1, EnumFaeStone.BRICKS.getIndex())), world, ground, EnumFacing.UP);
		IBlockState bricks = world.func_180495_p(ground.func_177984_a());
		assertSame(EnumFaeStone.BRICKS, bricks.func_177229_b(BlockFaeStone.VARIANT));
		assertEquals(EnumFaeStone.BRICKS.getIndex(), bricks.func_177230_c().getDrops(world, ground.func_177984_a(), bricks, 0).get(0).func_77960_j());
		IBlockState normal = BlockRegistry.fae_stone.func_176223_P();
		assertEquals(EnumFaeStone.COBBLE.getIndex(), normal.func_177230_c().getDrops(world, ground, normal, 0).get(0).func_77960_j());
	}

	@Test
	public void halfSlabsJoinIntoADoubleSlab()
	{
		WorldServer world = TestHost.overworld();
		BlockPos ground = new BlockPos(4, 110, 12);
		BlockPos slab = ground.func_177984_a();
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = holding(world, new ItemStack(BlockRegistry.halfslab_ash, 2));
		use(player, world, ground, EnumFacing.UP);
		assertSame(BlockSlab.EnumBlockHalf.BOTTOM, world.func_180495_p(slab).func_177229_b(BlockSlab.field_176554_a));
		use(player, world, slab, EnumFacing.UP);
		assertSame(BlockRegistry.doubleslab_ash, world.func_180495_p(slab).func_177230_c());
		int halves = 0;
		for (ItemStack drop : world.func_180495_p(slab).func_177230_c().getDrops(world, slab, world.func_180495_p(slab), 0))
		{
			assertSame(Item.func_150898_a(BlockRegistry.halfslab_ash), drop.func_77973_b());
			halves += drop.func_190916_E();
		}
		assertEquals(2, halves);
	}

	@Test
	public void logsLieAlongThePlacedFace()
	{
		WorldServer world = TestHost.overworld();
		BlockPos wall = new BlockPos(6, 110, 12);
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		use(holding(world, new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.PINE.getIndex())), world, wall, EnumFacing.EAST);
		IBlockState log = world.func_180495_p(wall.func_177974_f());
		assertSame(EnumMagicWood1.PINE, log.func_177229_b(SOMLog1.TYPE));
		assertSame(BlockLog.EnumAxis.X, log.func_177229_b(BlockLog.field_176299_a));
		assertEquals(EnumMagicWood1.PINE.getIndex(), log.func_177230_c().getDrops(world, wall, log, 0).get(0).func_77960_j());
	}
}
