/*
 * Scatters carnivorous plant blocks around a position. func_180709_b makes num attempts, each at a
 * random nearby offset, and builds either a plant_venus or a plant_pitcher state with a random
 * BlockPlantPitcher FACING and TYPE. It places that state only where the target passes
 * func_175623_d, a height limit and the chosen block's own func_180671_f test.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantPitcher;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenCarnivorous extends WorldGenerator
{
	/**
	 * Number of placement attempts per call, not a guaranteed count; an attempt that fails the
	 * checks is skipped and not retried.
	 */
	private final int num;
	
    public SOMGenCarnivorous(int num)
    {
        this.num = num;
    }
    
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	for(int i = 0; i < this.num; i++)
    	{
    		// Each offset is the difference of two draws, so X and Z fall in -7..7 and the
    		// vertical offset in -3..3, with zero most likely; e.g. draws 5 and 2 give +3.
    		BlockPos pos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
    		// TYPE is drawn from 0..2. The venus state is built first and replaced by a pitcher
    		// state on a fair coin flip, so each plant is chosen about half the time.
    		IBlockState state = BlockRegistry.plant_venus.func_176223_P().func_177226_a(BlockPlantPitcher.FACING, BlockPlantPitcher.randomFacing(rand)).func_177226_a(BlockPlantPitcher.TYPE, rand.nextInt(3));
    		if(rand.nextBoolean()) state = BlockRegistry.plant_pitcher.func_176223_P().func_177226_a(BlockPlantPitcher.FACING, BlockPlantPitcher.randomFacing(rand)).func_177226_a(BlockPlantPitcher.TYPE, rand.nextInt(3));
    		// The height clause rejects func_177956_o() of 255 or more only when
    		// field_73011_w.func_177495_o() is true; otherwise any height passes.
    		if (worldIn.func_175623_d(pos) && (!worldIn.field_73011_w.func_177495_o() || pos.func_177956_o() < 255) && ((BlockPlantPitcher) state.func_177230_c()).func_180671_f(worldIn, pos, state))
    		{
        		worldIn.func_180501_a(pos, state, 2);
    		}
    	}
    	
        // Returns true even when no attempt placed anything.
        return true;
    }
}
