package com.drametra.schoolsofmagic.common.blocks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * K4: mud slows whatever walks in it and puts out fire; phantom fire ages and burns out without
 * spreading.
 */
public class MudAndPhantomFireTest
{
	@Test
	public void mudSlowsAndDouses()
	{
		WorldServer world = TestHost.overworld();
		BlockPos mud = new BlockPos(2, 130, 2);
		world.func_175656_a(mud, BlockRegistry.block_mud.func_176223_P());
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(2.5D, 130.65D, 2.5D);
		pig.func_70015_d(5);
		world.func_72838_d(pig);
		pig.field_70159_w = 0.2D;
		world.func_72835_b();
		assertTrue(Math.abs(pig.field_70159_w) < 0.01D);
		assertFalse(pig.func_70027_ad());
	}

	@Test
	public void phantomFireBurnsOut()
	{
		WorldServer world = TestHost.overworld();
		BlockPos pos = new BlockPos(5, 130, 2);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, BlockRegistry.phantom_fire.func_176223_P());
		Random rand = new Random(1);
		for (int i = 0; i < 2000 && world.func_180495_p(pos).func_177230_c() == BlockRegistry.phantom_fire; i++)
		{
			IBlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_180645_a(world, pos, state, rand);
		}
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos.func_177974_f()).func_177230_c());
	}
}
