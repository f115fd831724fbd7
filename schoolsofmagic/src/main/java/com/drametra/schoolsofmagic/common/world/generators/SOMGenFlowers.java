/*
 * Scatters one block state around a position. func_180709_b makes num attempts at random offsets,
 * within radius horizontally and 3 vertically. It places the state wherever the target passes
 * func_175623_d, the height limit and the BlockBush func_180671_f check for that state.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenFlowers extends WorldGenerator
{
	/**
	 * Not final, so setGeneratedBlock can swap it between calls; its block must be a BlockBush, or
	 * the cast in func_180709_b throws ClassCastException.
	 */
	private IBlockState state;
	private final int num;
	private final int radius;
	
    public SOMGenFlowers(IBlockState type, int num)
    {
        this.setGeneratedBlock(type);
        this.num = num;
        // A default spread of 10 gives horizontal offsets of -9..9.
        this.radius = 10;
    }
    
    public SOMGenFlowers(IBlockState type, int num, int radius)
    {
        this.setGeneratedBlock(type);
        this.num = num;
        this.radius = radius;
    }

    public void setGeneratedBlock(IBlockState typeIn)
    {
        this.state = typeIn;
    }
    
    public IBlockState getGeneratedBlock()
    {
    	return this.state;
    }

    /**
     * Generates the feature
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	for (int i = 0; i < this.num; ++i)
        {
            // radius must be positive for nextInt. Each axis offset is the difference of two
            // draws, so with radius 10 it spans -9..9 and peaks at zero.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(this.radius) - rand.nextInt(this.radius), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(this.radius) - rand.nextInt(this.radius));

            if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((BlockBush)this.state.func_177230_c()).func_180671_f(worldIn, blockpos, this.state))
            {
                worldIn.func_180501_a(blockpos, this.state, 2);
            }
        }

        // Returns true however many attempts succeeded.
        return true;
    }
}
