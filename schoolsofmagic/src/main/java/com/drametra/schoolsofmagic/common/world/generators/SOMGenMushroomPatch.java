/*
 * Scatters mushrooms from a map of BlockMushroom to BlockMushroomCrop around a position.
 * func_180709_b draws one radius shared by all entries, then makes a random number of attempts for
 * each entry. An attempt either builds a column of mushroom_stalk blocks topped with the entry's
 * mushroom, or, with probability percentCrop, places the entry's crop with a random AGE. Entries
 * run in the map's iteration order, so cells filled by earlier entries are seen by the checks of
 * later ones.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockMushroom;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomStalk;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenMushroomPatch extends WorldGenerator
{
	private Map<BlockMushroom,BlockMushroomCrop> mushrooms;
	/**
	 * radiusMax must exceed radiusMin, and sizeMax must exceed sizeMin, because their differences
	 * are nextInt bounds.
	 */
	private int sizeMax, sizeMin, radiusMin, radiusMax;
	/**
	 * Probability in 0..1 that an attempt places a crop instead of a stalked mushroom. nextFloat
	 * is below 1, so 0 never places crops and 1 always does.
	 */
	private float percentCrop;
	
    public SOMGenMushroomPatch(int min, int max, int minRadius, int maxRadius, Map<BlockMushroom,BlockMushroomCrop> mush, float percentCrop)
    {
    	this.mushrooms = mush;
    	this.sizeMax = max;
    	this.sizeMin = min;
    	this.radiusMin = minRadius;
    	this.radiusMax = maxRadius;
    	this.percentCrop = percentCrop;
    }
    
    /**
     * Generates the feature
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	// The radius falls in radiusMin..radiusMax-1; e.g. 3 and 6 give 3..5.
    	int radius = rand.nextInt(this.radiusMax-this.radiusMin)+this.radiusMin;
    	
    	for(Map.Entry<BlockMushroom, BlockMushroomCrop> entry : this.mushrooms.entrySet())
    	{
        	for(int i = 0; i < rand.nextInt(this.sizeMax-this.sizeMin) + this.sizeMin; i++)
        	{
        		// The horizontal spread is -(radius-1)..radius-1, while the vertical spread is
        		// only -1..1.
        		BlockPos pos = position.func_177982_a(rand.nextInt(radius) - rand.nextInt(radius), rand.nextInt(2)-rand.nextInt(2), rand.nextInt(radius) - rand.nextInt(radius));
        		
		        if (!worldIn.field_73011_w.func_177495_o() || pos.func_177956_o() < 255)
		        {
		        	if(!(rand.nextFloat() < this.percentCrop))
		        	{
			    		// height (0..3) is the number of stalk blocks under the cap, so the check
			    		// below tests height+1 cells, including the cap's cell.
			    		int height = rand.nextInt(4); 
		        		
		    			boolean valid = true;
		    			
		    			for(int k = 0; k <= height; k++)
		    			{
		    				// A cell fails on func_176200_f or on either fluid material. The
		    				// mushroom_stalk func_176196_c test always uses the base pos, not the
		    				// k-th cell.
		    				if(!worldIn.func_180495_p(pos.func_177981_b(k)).func_177230_c().func_176200_f(worldIn, pos.func_177981_b(k)) || !BlockRegistry.mushroom_stalk.func_176196_c(worldIn, pos) || 
		    				worldIn.func_180495_p(pos.func_177981_b(k)).func_185904_a() == Material.field_151586_h || worldIn.func_180495_p(pos.func_177981_b(k)).func_185904_a() == Material.field_151587_i)
		    				{
		    					valid = false;
		    					break;
		    				}
		    			}
		    			
		    			if(valid)
		    			{
		    				if(entry.getKey().func_180671_f(worldIn, pos, entry.getKey().func_176223_P()))
		    				{
				    			// Stalk TYPE counts down to the cap. The dark mushroom uses 2-k
				    			// and the others use height-(k+1), so for height 3 both give
				    			// 2,1,0, while for height 2 dark gives 2,1 and the others give
				    			// 1,0.
				    			for(int k = 0; k < height; k++)
				    			{
				    				if(entry.getKey() == BlockRegistry.mushroom_dark)
					    				worldIn.func_180501_a(pos.func_177981_b(k), BlockRegistry.mushroom_stalk.func_176223_P().func_177226_a(BlockMushroomStalk.TYPE, 2-k), 2);
				    				else worldIn.func_180501_a(pos.func_177981_b(k), BlockRegistry.mushroom_stalk.func_176223_P().func_177226_a(BlockMushroomStalk.TYPE, height-(k+1)), 2);
				    			}
				    			
				    			// The cap goes at the top with AGE 0; with height 0 it sits at pos
				    			// with no stalk.
				    			worldIn.func_180501_a(pos.func_177981_b(height), entry.getKey().func_176223_P().func_177226_a(BlockMushroom.AGE, 0), 2);
		    				}
		    			}
		        	}
		        	else
		        	{
		        		// The crop branch checks only the base cell, and gives the crop a random
		        		// AGE of 0..6.
		        		if(worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) && entry.getValue().func_180671_f(worldIn, pos, entry.getValue().func_176223_P()))
		        		{
		        			worldIn.func_175656_a(pos, entry.getValue().func_176223_P().func_177226_a(BlockMushroomCrop.AGE, rand.nextInt(7)));
		        		}
		        	}
		        }
        	}
    	}
        
        // Returns true however many attempts succeeded.
        return true;
    }
}
