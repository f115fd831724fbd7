/*
 * Each try is independent and may land on a spot already filled; the generator returns true even
 * when nothing is placed.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantShrooms;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

// num attempts, each placing a shroom beside wood, facing away from it.
public class SOMGenShrooms extends WorldGenerator
{
	private final int num;

    public SOMGenShrooms(int num)
    {
        this.num = num;
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	for (int i = 0; i < this.num; i++)
    	{
    		// Offsets are differences of two draws: -7 to 7 sideways with 0 most likely, and -3 to
    		// 3 vertically.
    		BlockPos pos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
    		EnumFacing facing = EnumFacing.field_176754_o[rand.nextInt(4)];

    		// The wood test is on the block's material, so any block with that material counts.
    		if (worldIn.func_175623_d(pos) && worldIn.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_185904_a() == Material.field_151575_d)
    		{
    			// The shroom type is drawn from 0 to 2.
    			worldIn.func_180501_a(pos, BlockRegistry.plant_shrooms.func_176223_P().func_177226_a(BlockPlantShrooms.FACING, facing).func_177226_a(BlockPlantShrooms.TYPE, rand.nextInt(3)), 2);
    		}
    	}

        return true;
    }
}
