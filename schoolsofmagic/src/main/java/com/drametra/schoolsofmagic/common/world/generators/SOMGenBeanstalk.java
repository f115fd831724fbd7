/*
 * Scatters beanstalk columns around a position. Each of `chance` attempts picks a nearby column at
 * the same height and stacks up to six segments, each with a random facing.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantBeanstalk;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenBeanstalk extends WorldGenerator
{
    /**
     * Read per instance at construction, so BlockRegistry.plant_beanstalk must already be set when
     * a generator is created.
     */
    private IBlockState block = BlockRegistry.plant_beanstalk.func_176223_P();
    private int chance;
    private int spacing;

    public SOMGenBeanstalk(int chance, int spacing)
    {
        this.chance = chance;
        this.spacing = spacing;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        for (int i = 0; i < chance; ++i)
        {
            // Each offset is the difference of two draws, so it ranges from -(spacing-1) to
            // spacing-1 and clusters near zero; spacing must be positive.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(spacing) - rand.nextInt(spacing), 0, rand.nextInt(spacing) - rand.nextInt(spacing));

            if (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255)
            {
                // The inner bound is 2 to 6, so j is 1 to 6, with short stalks more likely.
                int j = 1 + rand.nextInt(rand.nextInt(5) + 2);

                for (int k = 0; k < j; ++k)
                {
                	// Each level is checked on its own, so a failing level leaves a gap while
                	// higher levels are still tried.
                	if (worldIn.func_175623_d(blockpos.func_177981_b(k)) && ((BlockPlantBeanstalk)BlockRegistry.plant_beanstalk).canBlockStay(worldIn, blockpos.func_177981_b(k)))
                	{
                		worldIn.func_180501_a(blockpos.func_177981_b(k), block.func_177226_a(BlockPlantBeanstalk.FACING, BlockPlantBeanstalk.randomFacing(rand)), 2);
                	}
                }
            }
        }

        // Returns true whether or not anything was placed.
        return true;
    }
}
