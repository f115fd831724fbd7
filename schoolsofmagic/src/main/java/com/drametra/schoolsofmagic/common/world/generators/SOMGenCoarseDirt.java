/*
 * Rewrites patches of ground in a disc around a position with a fixed state. func_180709_b
 * proceeds only when the block at the position has material Material.field_151586_h. It then draws
 * a radius, and for every column inside that circle it swaps each block of the two listed Blocks
 * types, from two levels below to two levels above the position, for the configured state.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenCoarseDirt extends WorldGenerator
{
    private final IBlockState state;
    /**
     * Upper bound for the drawn radius; nextInt throws for a bound of zero or less, so this must
     * be greater than 2.
     */
    private final int radius;

    public SOMGenCoarseDirt(IBlockState stateIn, int radiusIn)
    {
        this.state = stateIn;
        this.radius = radiusIn;
    }

    /**
     * Generates the feature
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	if(worldIn.func_180495_p(position).func_185904_a() != Material.field_151586_h)
    	{
    		return false;
    	}
    	
    	// The radius falls in 2..radius-1; e.g. radius 6 gives 2..5.
    	int radius2 = 2 + rand.nextInt(radius-2);
    	
    	int x = position.func_177958_n() - radius2;
    	int z = position.func_177952_p() - radius2;
    	int x2 = position.func_177958_n() + radius2;
    	int z2 = position.func_177952_p() + radius2;
    	
        for (int i = x; i <= x2; ++i)
        {
            for (int j = z; j <= z2; ++j)
            {
            	int xO = i - position.func_177958_n();
            	int zO = j - position.func_177952_p();
                // Circle test on squared offsets: with radius2 3, the column at offset (2,2) is
                // inside since 8 <= 9, but (3,1) is outside since 10 > 9.
                if (xO * xO + zO * zO <= radius2 * radius2)
                {
    				// Covers five levels, from two below to two above the position.
    				for(int k = position.func_177956_o() - 2; k <= position.func_177956_o() + 2; ++k)
    	        	{
    		        	BlockPos blockpos = new BlockPos(i, k, j);
    		        	Block block = worldIn.func_180495_p(blockpos).func_177230_c();

    		        	if (block == Blocks.field_150346_d || block == Blocks.field_150349_c)
    		        	{
    	        			worldIn.func_180501_a(blockpos, this.state, 2);
    		        	}
    	        	}
                }
            }
        }

        // Returns true whenever the initial material check passed, however many blocks were
        // changed.
        return true;
    }
}
