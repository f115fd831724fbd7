/*
 * Scatters up to num prickly plants around a start position, each with a random facing and one of
 * three TYPE values. func_180709_b makes num independent attempts, and a plant is placed only
 * where all three checks on its spot pass, so fewer than num may appear; it returns true either
 * way.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantPrickly;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenPricklyCactus extends WorldGenerator
{
    private final int num;

    public SOMGenPricklyCactus(int num)
    {
        this.num = num;
    }
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
		for (int i = 0; i < num; ++i)
		{
			// Each offset is the difference of two draws, so the first and third fall in -9..9 and
			// the middle one in -3..3, with small offsets far likelier than the extremes.
			BlockPos blockpos = position.func_177982_a(rand.nextInt(10) - rand.nextInt(10), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(10) - rand.nextInt(10));

			if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((BlockPlantPrickly)BlockRegistry.plant_prickly).func_180671_f(worldIn, blockpos, BlockRegistry.plant_prickly.func_176223_P()))
			{
				worldIn.func_180501_a(blockpos, BlockRegistry.plant_prickly.func_176223_P().func_177226_a(BlockPlantPrickly.FACING, BlockPlantPrickly.randomFacing(rand)).func_177226_a(BlockPlantPrickly.TYPE, rand.nextInt(3)), 2);
			}
		}
        return true;
    }
}
