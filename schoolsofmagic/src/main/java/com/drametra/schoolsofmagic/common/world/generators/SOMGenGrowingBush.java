/*
 * Places short columns of one block state around a position. func_180709_b picks chance random
 * columns at the position's own height and draws a column height of 1 to 3. It sets each cell of
 * the column that passes func_175623_d and the BlockPlantGrowingBush canBlockStay test.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantGrowingBush;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenGrowingBush extends WorldGenerator
{
	private IBlockState block;
	/**
	 * Number of column attempts per call, not a probability.
	 */
	private int chance;
	/**
	 * Horizontal offsets fall in -(spacing-1)..spacing-1; nextInt requires spacing to be positive.
	 */
	private int spacing;
	
    public SOMGenGrowingBush(int chance, int spacing, IBlockState state)
    {
        this.block = state;
        this.chance = chance;
        this.spacing = spacing;
    }

    /**
     * Generates the feature
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	for (int i1 = 0; i1 < chance; ++i1)
        {
            BlockPos blockpos = position.func_177982_a(rand.nextInt(spacing) - rand.nextInt(spacing), 0, rand.nextInt(spacing) - rand.nextInt(spacing));

            if (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255)
            {
                                // A nested draw: the inner bound is 1..3, so height 1 has
                                // probability 11/18, height 2 has 5/18 and height 3 has 2/18.
                                int j1 = 1 + rand.nextInt(rand.nextInt(3) + 1);

                                for (int k1 = 0; k1 < j1; ++k1)
                                {
                                    // Each cell is checked on its own, so a lower cell can fail
                                    // while one above it is still placed.
                                    if (worldIn.func_175623_d(blockpos.func_177981_b(k1)) && ((BlockPlantGrowingBush)this.block.func_177230_c()).canBlockStay(worldIn, blockpos.func_177981_b(k1)))
                                    {
                                        worldIn.func_180501_a(blockpos.func_177981_b(k1), this.block, 2);
                                    }
                                }
            }
        }

        return true;
    }
}
