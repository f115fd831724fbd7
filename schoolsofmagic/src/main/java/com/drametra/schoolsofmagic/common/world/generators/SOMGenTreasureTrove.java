/*
 * Fills an area around pos with a treasure hoard: small stacks of mystic gold blocks, a rare
 * single gem block, coin piles, loose gems, and then a refresh of block states over the whole box.
 * All work is skipped when world.field_72995_K is true. Each stage reads the blocks written by
 * earlier stages, so reordering the stages changes where later pieces can land. Gem choice comes
 * from helper methods that use their own Random rather than the rand argument.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockGoldCoins;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicGemBlock;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.Gem;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenTreasureTrove extends WorldGenerator
{

    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {

    	if (!world.field_72995_K) 
    	{
    		for (int y = 0; y < 3; y++) 
    		{
				// Horizontal offsets are each the difference of two nextInt(5) draws, giving
				// -4..4; the middle offset stays 0.
				BlockPos blockpos3 = pos.func_177982_a(rand.nextInt(5) - rand.nextInt(5), 0, rand.nextInt(5) - rand.nextInt(5));
				if (!world.field_73011_w.func_177495_o() || blockpos3.func_177956_o() < 255) 
				{
					// The inner draw gives 2..6, so the stack height ranges from 1 to 6. For
					// example, an inner draw of 2 allows a height of 1 or 2.
					int amount = 1 + rand.nextInt(rand.nextInt(5) + 2);
					for (int k = 0; k < amount; k++)
					{

			    			// Stops the stack at the first level that is neither func_175623_d nor
			    			// func_176200_f.
			    			if(!world.func_175623_d(blockpos3.func_177981_b(k)) && !world.func_180495_p(blockpos3.func_177981_b(k)).func_177230_c().func_176200_f(world, blockpos3.func_177981_b(k)))
			    			{
		    					break;
			    			}
			    			// Also stops where the level below is func_175623_d. At k = 0 that is
			    			// the level under the start, so stacks only begin on a support.
			    			if(world.func_175623_d(blockpos3.func_177981_b(k - 1)))
			    			{
		    					break;
			    			}
		    	            world.func_180501_a(blockpos3.func_177981_b(k), BlockRegistry.mystic_gold_block.func_176223_P(), 2);
					
					}
    	        }
			}
    		
    		if(rand.nextInt(100) == 0) {
    			BlockPos blockpos3 = pos.func_177982_a(rand.nextInt(5) - rand.nextInt(5), 0, rand.nextInt(5) - rand.nextInt(5));
    			if (!world.field_73011_w.func_177495_o() || blockpos3.func_177956_o() < 255) 
				{
					int amount = 1;
					for (int k = 0; k < amount; k++)
					{

			    			if(!world.func_175623_d(blockpos3.func_177981_b(k)) && !world.func_180495_p(blockpos3.func_177981_b(k)).func_177230_c().func_176200_f(world, blockpos3.func_177981_b(k)))
			    			{
		    					break;
			    			}
			    			// The first position is blockpos3 moved by func_177977_b, and the
			    			// second is func_177981_b(k) followed by func_177977_b. Since amount
			    			// is 1, k is always 0, so both name the same position.
			    			if(!world.func_180495_p(blockpos3.func_177977_b()).func_177230_c().func_185481_k(world.func_180495_p(blockpos3.func_177981_b(k).func_177977_b())))
			    			{
		    					break;
			    			}
		    	            world.func_180501_a(blockpos3.func_177981_b(k), getRandGemBlock(), 2);
					
					}
    	        }
			}
    		
    		// rad is 10..19 and scales how high each coin pile is.
    		int rad = rand.nextInt(10) + 10;
    		for(int t = -5; t <= 5; t++) 
    		{
    			for(int z = -5; z <= 5; z++) 
    			{
    				BlockPos curPos = pos.func_177982_a(t, 0, z);
    				int depth = 0;
    				// Searches up to 16 levels for the first func_175623_d position that sits on a
    				// non-func_175623_d, non-func_176200_f block passing func_185481_k. If no
    				// level matches, curPos stays level with pos.
    				for(int y = 0; y < 16; y++) 
    				{
    					if(curPos.func_177956_o() > 0 && world.func_175623_d(curPos.func_177979_c(y)) && !world.func_175623_d(curPos.func_177979_c(y + 1)) && !world.func_180495_p(curPos.func_177979_c(y + 1)).func_177230_c().func_176200_f(world, curPos.func_177979_c(y + 1)) && world.func_180495_p(curPos.func_177979_c(y + 1)).func_177230_c().func_185481_k(world.func_180495_p(curPos.func_177979_c(y + 1)))) 
    					{
    						curPos = curPos.func_177979_c(y);
    						break;
    					}
    				}
    				// The cast truncates the result. For example, with rad 10 and a func_185332_f
    				// result of 0: 10 / 2 - 2.65 = 2.35, plus 0 or 1, gives 2 or 3 layers. With
    				// rad 15 and a result of 3: 15 / 5 - 2.65 = 0.35, giving 0 or 1.
    				int amount = (int)(rad / (pos.func_185332_f(curPos.func_177958_n(), curPos.func_177956_o(), curPos.func_177952_p()) + 2) - 1.65 - 1 + rand.nextInt(2));
			    	// Each full block takes 8 layers and raises depth, so any remainder lands on
			    	// top of the full blocks.
			    	while(amount >= 8) 
			    	{
			    		if(!world.func_175623_d(curPos.func_177981_b(depth)) && !world.func_180495_p(curPos.func_177981_b(depth)).func_177230_c().func_176200_f(world, curPos.func_177981_b(depth)))
		    			{
			    			break;
		    			}
			    	    if (!((BlockGoldCoins)BlockRegistry.block_gold_coins).func_176196_c(world, curPos.func_177981_b(depth))) 
		    		    {
		    	            break;
		    		    }
			    	    world.func_180501_a(curPos.func_177981_b(depth), BlockRegistry.block_gold_coins.func_176223_P().func_177226_a(BlockGoldCoins.LAYERS, 8), 2);
			    		amount -= 8;
			    		depth++;
			    	}
			    	// A remainder of 1..7 becomes a single partial block, placed only where the
			    	// level is func_175623_d and func_176196_c allows it. amount is reset in every
			    	// branch but is not read again.
			    	if(amount < 1) 
			    	{
			    		amount = 0;
		    	    } else 
		    	    {
			    		if(!world.func_175623_d(curPos.func_177981_b(depth)))
		    			{
			    			amount = 0;
		    			} else
		    			{
							if (!((BlockGoldCoins)BlockRegistry.block_gold_coins).func_176196_c(world, curPos.func_177981_b(depth))) 
							{
								amount = 0;
							} else {
					            world.func_180501_a(curPos.func_177981_b(depth), BlockRegistry.block_gold_coins.func_176223_P().func_177226_a(BlockGoldCoins.LAYERS, amount), 2);
					    		amount = 0;
							}
		    			}
			    	}
    			}
    		}
    		
    		
    		// Makes ten gem attempts. Offsets are -4..4 horizontally and -1..1 in the middle axis,
    		// and each attempt is skipped unless the spot is func_175623_d, the chosen gem's
    		// func_176196_c accepts it, and the block below passes func_185481_k.
    		for (int y = 0; y < 10; y++) {
    			
    			BlockPos blockpos3 = pos.func_177982_a(rand.nextInt(5) - rand.nextInt(5), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(5) - rand.nextInt(5));
				if (!world.field_73011_w.func_177495_o() || blockpos3.func_177956_o() < 255) 
				{

					IBlockState gem = getRandomGem();
					if (!world.func_175623_d(blockpos3)) 
					{
	    				continue;
					}
					if (!((Gem)gem.func_177230_c()).func_176196_c(world, blockpos3)) 
					{
	    				continue;
					}
					if(!world.func_180495_p(blockpos3.func_177977_b()).func_177230_c().func_185481_k(world.func_180495_p(blockpos3.func_177977_b()))) {
						continue;
					}
	                world.func_180501_a(blockpos3, gem, 2);
				}
				
    		}
    		
    		
    		// The refresh box spans 11 by 15 by 11 positions. Coin columns can settle up to 15
    		// levels away in func_177979_c, beyond the box's 7.
    		for (int t = -5; t <= 5; t++) /*send block updates for the whole area*/ {
                for (int q = -7; q <= 7; ++q) {
                    for (int r = -5; r <= 5; ++r) {
                        BlockPos pos1 = pos.func_177982_a(t, q, r);
                        IBlockState blockState1 = world.func_180495_p(pos1);
                        world.func_184138_a(pos1, blockState1, blockState1, 3);
                    }
                }
            }
    		
    	}
        return true;
    }
    
    public IBlockState getRandomGem() 
    {
    	return getRandGem().func_176223_P().func_177226_a(Gem.field_176387_N, EnumFacing.UP);
    }
    
    /**
     * Returns one of 16 gem blocks with equal odds; the default branch is never reached.
     */
    public Block getRandGem()
    {
    	Random rand = new Random();
    	int e = rand.nextInt(16);
    	switch(e) 
    	{
    	case 0: return BlockRegistry.gem_chaotics;
    	case 1: return BlockRegistry.gem_aeromancy;
    	case 2: return BlockRegistry.gem_spectromancy;
    	case 3: return BlockRegistry.gem_animancy;
    	case 4: return BlockRegistry.gem_hydromancy;
    	case 5: return BlockRegistry.gem_umbramancy;
    	case 6: return BlockRegistry.gem_hieromancy;
    	case 7: return BlockRegistry.gem_astromancy;
    	case 8: return BlockRegistry.gem_geomancy;
    	case 9: return BlockRegistry.gem_infernality;
    	case 10: return BlockRegistry.gem_auramancy;
    	case 11: return BlockRegistry.gem_pyromancy;
    	case 12: return BlockRegistry.gem_cryomancy;
    	case 13: return BlockRegistry.gem_necromancy;
    	case 14: return BlockRegistry.gem_heliomancy;
    	case 15: return BlockRegistry.gem_electromancy;
    	default: return BlockRegistry.gem_chaotics;
    	}
    }
    
    /**
     * Indexes EnumMagicType.values() with nextInt(16), so only the first 16 constants can be
     * chosen, and fewer than 16 constants would throw.
     */
    public IBlockState getRandGemBlock()
    {
    	Random rand = new Random();
    	return BlockRegistry.gem_block.func_176223_P().func_177226_a(BlockMagicGemBlock.TYPE, EnumMagicType.values()[rand.nextInt(16)]);
    }

}
