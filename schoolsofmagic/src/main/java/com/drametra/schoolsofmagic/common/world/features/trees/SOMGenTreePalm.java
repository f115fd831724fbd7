/*
 * Grows a palm tree at a given position. The generate method picks a random trunk height by
 * stepping upward until it meets a non-air block, the build limit or a random stop. It then checks
 * that a 3x3 column above the origin can be replaced. If so, it places trunk logs with occasional
 * coconuts on their sides, then a top block ringed by four leaves, and sometimes a sapling above
 * short trees.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.BlockCoconut;
import com.drametra.schoolsofmagic.common.blocks.BlockPalmLeaves;
import com.drametra.schoolsofmagic.common.blocks.BlockPalmLog;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class SOMGenTreePalm extends WorldGenAbstractTree
{
	/**
	 * Block states shared by every generation; the trunk log is fixed to the vertical axis.
	 */
	private static final IBlockState TRUNK = BlockRegistry.log_palm.func_176223_P().func_177226_a(BlockPalmLog.field_176299_a, BlockLog.EnumAxis.Y);
	private static final IBlockState LEAVES = BlockRegistry.leaves_palm.func_176223_P();
	private static final IBlockState TOP = BlockRegistry.palm_top.func_176223_P();
	private static final IBlockState SAPLING = BlockRegistry.sapling_palm.func_176223_P();

	public SOMGenTreePalm(boolean doBlockNotify)
	{
		super(doBlockNotify);
	}
	
	/**
	 * Returns false at the first block that can't be replaced, so nothing is placed when space is
	 * blocked; with height 7 it checks layers 1 to 8 above pos, 72 blocks.
	 */
	private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int height)
	{
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        // One mutable position is reset for each checked block instead of building a new position
        // per check.
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int l = 1; l <= height + 1; ++l)
        {
            for (int j1 = -1; j1 <= 1; ++j1)
            {
                for (int k1 = -1; k1 <= 1; ++k1)
                {
                    if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
        int i = position.func_177958_n();
        int y = position.func_177956_o();
        int k = position.func_177952_p();
        int treeSize = 0;
        

        // treeSize is counted before the break test, so a stop at step l still counts l; it ends
        // between 1 and 14, since nextInt(1) at l=14 always returns 0.
        for (int l = 1; l < 15; ++l)
        {
            treeSize++;
            
            if (!worldIn.func_175623_d(position.func_177981_b(l)) || y + l + 1 > 256 || rand.nextInt(15 - l) == 0)
            {
                break;
            }
        }

        // The origin must be at or above 1 and the tree top below 256.
        if (y >= 1 && y + treeSize + 1 < 256)
        {

            // The block beneath is read now so its onPlantGrow hook can run once clearance is
            // confirmed.
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
        	
        	if (position.func_177956_o() >= worldIn.func_72800_K() - treeSize - 1)
            {
                return false;
            }
        	
        	// Passing treeSize+3 checks layers 1 to treeSize+4 above the origin, more than the
        	// trunk, top and sapling occupy.
        	if (this.placeTreeOfHeight(worldIn, position, treeSize + 3))
        	{
                state.func_177230_c().onPlantGrow(state, worldIn, down, position);


                for (int i1 = 0; i1 < treeSize; ++i1)
                {
                    func_175903_a(worldIn, position.func_177981_b(i1), TRUNK);
                    
                    // Three coin flips give each log a 1 in 8 chance of a coconut on one of four
                    // random sides, placed only if that spot is air.
                    if (rand.nextBoolean() && rand.nextBoolean() && rand.nextBoolean())
                    {
                    	EnumFacing facing = EnumFacing.field_176754_o[rand.nextInt(4)];
                    	
                    	if (worldIn.func_175623_d(position.func_177981_b(i1).func_177972_a(facing)))
                    	{
                    		func_175903_a(worldIn, position.func_177981_b(i1).func_177972_a(facing), BlockRegistry.coconut.func_176223_P().func_177226_a((IProperty) BlockCoconut.field_185512_D, facing.func_176734_d()));
                    	}
                    }
                }

                // The top sits at treeSize, just above the last log at treeSize-1, and each of its
                // four neighbours gets a leaf with its own facing.
                func_175903_a(worldIn, position.func_177981_b(treeSize), TOP);
                func_175903_a(worldIn, position.func_177981_b(treeSize).func_177974_f(), LEAVES.func_177226_a((IProperty) BlockPalmLeaves.field_185512_D, EnumFacing.WEST));
                func_175903_a(worldIn, position.func_177981_b(treeSize).func_177976_e(), LEAVES.func_177226_a((IProperty) BlockPalmLeaves.field_185512_D, EnumFacing.EAST));
                func_175903_a(worldIn, position.func_177981_b(treeSize).func_177968_d(), LEAVES.func_177226_a((IProperty) BlockPalmLeaves.field_185512_D, EnumFacing.NORTH));
                func_175903_a(worldIn, position.func_177981_b(treeSize).func_177978_c(), LEAVES.func_177226_a((IProperty) BlockPalmLeaves.field_185512_D, EnumFacing.SOUTH));

                // A sapling goes above the top only for trees shorter than 6, on a coin flip.
                if (rand.nextBoolean())
                {
                	if (treeSize < 6)
                	{
                        func_175903_a(worldIn, position.func_177981_b(treeSize + 1), SAPLING);
                	}
                }
                
                return true;
        	}
        	
            return false;
        }
        else
        {
            return false;
        }
	}

    protected void func_175921_a(World worldIn, BlockPos pos)
    {
    }

}
