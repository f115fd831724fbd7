package com.drametra.schoolsofmagic.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * G1: magic crops grow on their soil through random ticks and give their seed and plant back.
 */
public class MagicCropTest
{
	private static IBlockState tickUntilGrown(World world, BlockPos pos, Random rand)
	{
		for (int i = 0; i < 1000 && world.func_180495_p(pos).func_177229_b(SOMCrop.AGE) < 7; i++)
		{
			IBlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_180645_a(world, pos, state, rand);
		}
		return world.func_180495_p(pos);
	}

	@Test
	public void pyromancyCropGrowsOnFarmlandAndDropsSeedAndPlant()
	{
		World world = TestHost.overworld();
		BlockPos pos = new BlockPos(3, 100, 3);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		world.func_175656_a(pos, BlockRegistry.crop_pyromancy.func_176223_P());

		IBlockState grown = tickUntilGrown(world, pos, new Random(1));
		assertSame(BlockRegistry.crop_pyromancy, grown.func_177230_c());
		assertEquals(7, grown.func_177229_b(SOMCrop.AGE).intValue());

		List<ItemStack> drops = grown.func_177230_c().getDrops(world, pos, grown, 0);
		assertEquals(2, drops.size());
		assertSame(ItemRegistry.seed_magic_plant, drops.get(0).func_77973_b());
		assertEquals(EnumMagicType.PYROMANCY.getIndex(), drops.get(0).func_77960_j());
		assertSame(Item.func_150898_a(BlockRegistry.magic_plant), drops.get(1).func_77973_b());
		assertEquals(EnumMagicType.PYROMANCY.getIndex(), drops.get(1).func_77960_j());
	}

	@Test
	public void cropsKeepToTheirSoil()
	{
		World world = TestHost.overworld();
		BlockPos pos = new BlockPos(6, 100, 6);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertFalse(((SOMCrop)BlockRegistry.crop_pyromancy).func_180671_f(world, pos, BlockRegistry.crop_pyromancy.func_176223_P()));
		world.func_175656_a(pos.func_177977_b(), BlockRegistry.block_mud.func_176223_P());
		assertTrue(((SOMCrop)BlockRegistry.crop_geomancy).func_180671_f(world, pos, BlockRegistry.crop_geomancy.func_176223_P()));
		world.func_175656_a(pos.func_177977_b(), BlockRegistry.planter.func_176223_P());
		assertTrue(((SOMCrop)BlockRegistry.crop_pyromancy).func_180671_f(world, pos, BlockRegistry.crop_pyromancy.func_176223_P()));
	}

	@Test
	public void mushroomCropGrowsIntoItsMushroom()
	{
		World world = TestHost.overworld();
		BlockPos pos = new BlockPos(9, 100, 9);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		world.func_175656_a(pos, BlockRegistry.mushroom_crop_pink.func_176223_P());

		IBlockState grown = tickUntilGrown(world, pos, new Random(2));
		List<ItemStack> drops = grown.func_177230_c().getDrops(world, pos, grown, 0);
		assertSame(ItemRegistry.seed_mushroom_pink, drops.get(0).func_77973_b());
		assertSame(Item.func_150898_a(BlockRegistry.mushroom_pink), drops.get(1).func_77973_b());
	}
}
