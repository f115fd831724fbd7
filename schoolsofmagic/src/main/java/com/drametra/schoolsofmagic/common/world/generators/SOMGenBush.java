/*
 * Scatters bushes around a position. Each of num attempts picks a nearby spot and tries one plant
 * there. By default the plant is a brittle or creosote bush at a random growth stage; in
 * pyracantha mode it is the magic plant's PYROMANCY variant. A plant is set only where
 * func_175623_d holds, the height test passes, and the block's own func_180671_f check accepts the
 * spot.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantBush;
import com.drametra.schoolsofmagic.common.blocks.EnumBushGrowth;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenBush extends WorldGenerator
{
	private final int num;
	private final boolean isPyracantha;

    public SOMGenBush(int num)
    {
        this.num = num;
        // The one-argument constructor always builds the brittle and creosote kind.
        this.isPyracantha = false;
    }

    public SOMGenBush(int num, boolean isPyracantha)
    {
        this.num = num;
        this.isPyracantha = isPyracantha;
    }

	@Override
	public  boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < this.num; ++i)
        {
            // Offsets span -9..9 horizontally and -3..3 vertically, clustered near the centre
            // position.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(10) - rand.nextInt(10), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(10) - rand.nextInt(10));

            if (!isPyracantha)
            {
            	// The state is chosen before the spot is checked, so these draws are made even on
            	// failed attempts. Brittle and creosote each have even odds, and only the first
            	// two EnumBushGrowth values can be picked.
            	IBlockState state = BlockRegistry.plant_brittle.func_176223_P().func_177226_a(BlockPlantBush.GROWN, EnumBushGrowth.values()[rand.nextInt(2)]);
            	if (rand.nextBoolean()) state = BlockRegistry.plant_creosote.func_176223_P().func_177226_a(BlockPlantBush.GROWN, EnumBushGrowth.values()[rand.nextInt(2)]);
    	        // The cast requires plant_brittle and plant_creosote to be BlockPlantBush blocks;
    	        // the chosen state's own block judges the spot.
    	        if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((BlockPlantBush)state.func_177230_c()).func_180671_f(worldIn, blockpos, state))
    	        {
    	        	worldIn.func_180501_a(blockpos, state, 2);
    	        }
            }
            else
            {
            	IBlockState state = BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.PYROMANCY);
    	        if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((BlockMagicPlant)state.func_177230_c()).func_180671_f(worldIn, blockpos, state))
    	        {
    	        	worldIn.func_180501_a(blockpos, state, 2);
    	        }
            	
            }
        }
		// Returns true whether or not any bush was placed.
		return true;
	}
}
