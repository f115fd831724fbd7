/*
 * Scatters copies of one configured water plant state around a position, all at the start's own
 * height. func_180709_b makes chance attempts. Each attempt lands only where the plant's own
 * func_180671_f accepts it, and a cattail also gets a random TYPE. The configured block must be a
 * BlockPlantWaterplant, because the check casts to it.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantCattail;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantWaterplant;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenWaterPlant extends WorldGenerator
{
	private IBlockState block;
	private int chance;
	private int spacing;

	public SOMGenWaterPlant(IBlockState block, int chance, int spacing)
	{
		this.block = block;
		this.chance = chance;
		this.spacing = spacing;
	}

	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		for (int i = 0; i < chance; ++i)
		{
			// Offsets range from -(spacing - 1) to spacing - 1; for example, spacing 4 gives
			// -3..3. spacing must be positive, since nextInt throws for zero or less.
			BlockPos blockpos = position.func_177982_a(rand.nextInt(spacing) - rand.nextInt(spacing), 0, rand.nextInt(spacing) - rand.nextInt(spacing));

			// When chance is 0 or less, the loop never runs and the method still returns true.
			if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((BlockPlantWaterplant)this.block.func_177230_c()).func_180671_f(worldIn, blockpos, this.block))
			{
				
				// Only plant_cattail gets a random TYPE of 0..2; any other block is placed exactly
				// as configured.
				if (this.block.func_177230_c() != BlockRegistry.plant_cattail) {
					worldIn.func_180501_a(blockpos, block, 2);
				} else {
					worldIn.func_180501_a(blockpos, block.func_177226_a(BlockPlantCattail.TYPE, rand.nextInt(3)), 2);
				}
			}
		}
		return true;
	}
}
