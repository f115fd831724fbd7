package com.drametra.schoolsofmagic.common.blocks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.EntityTadpole;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * G3: water plants float on still water only, and frog spawn hatches tadpoles of its frog type
 * until it is used up.
 */
public class WaterPlantsTest
{
	@Test
	public void waterPlantsNeedStillWater()
	{
		WorldServer world = TestHost.overworld();
		BlockPos pos = new BlockPos(14, 120, 2);
		BlockPlantWaterplant duckweed = (BlockPlantWaterplant)BlockRegistry.plant_duckweed;
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertFalse(duckweed.func_180671_f(world, pos, duckweed.func_176223_P()));
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150355_j.func_176223_P());
		assertTrue(duckweed.func_180671_f(world, pos, duckweed.func_176223_P()));
	}

	@Test
	public void frogSpawnHatchesTadpolesOfItsType()
	{
		WorldServer world = TestHost.overworld();
		BlockPos pos = new BlockPos(14, 120, 6);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150355_j.func_176223_P());
		world.func_175656_a(pos, ((BlockFrogSpawn)BlockRegistry.frog_spawn).withFrogType(3));
		Random rand = new Random(5);
		for (int i = 0; i < 500 && world.func_180495_p(pos).func_177230_c() == BlockRegistry.frog_spawn; i++)
		{
			IBlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_180645_a(world, pos, state, rand);
		}
		assertFalse(world.func_180495_p(pos).func_177230_c() == BlockRegistry.frog_spawn);
		java.util.List<EntityTadpole> tadpoles = world.func_72872_a(EntityTadpole.class, new AxisAlignedBB(pos).func_186662_g(1.0D));
		assertFalse(tadpoles.isEmpty());
		for (EntityTadpole tadpole : tadpoles)
			assertTrue(tadpole.getFrogType() == 3);
	}
}
