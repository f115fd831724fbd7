/*
 * Builds a short stump from the given block state and can add mushrooms on nearby surfaces and
 * hanging vines beside wooden material. func_180709_b first walks the start position down to a
 * valid base, then places a main column and up to four random side columns through placeLogMaybe,
 * and finally runs the optional shroom and vine passes. Those passes scan a fixed box around the
 * base, so they also react to blocks placed earlier in the same call. The constructor flags fix
 * which passes run.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantShrooms;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenStump extends WorldGenerator
{
    /**
     * State written at every log position; placeLogMaybe only writes it where the existing block
     * is replaceable.
     */
    private final IBlockState block;
    private final boolean vines;
    private final boolean shrooms;
    private IBlockState mushroom;

    public SOMGenStump(IBlockState stateIn, boolean vines, boolean shrooms)
    {
        super(false);
        this.block = stateIn;
        this.vines = vines;
        this.shrooms = shrooms;
        this.mushroom = null;
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Steps position one func_177977_b at a time, stopping early once the neighbour below is
        // not func_175623_d and is one of the three listed Blocks fields.
        while (position.func_177956_o() > 3)
        {
            if (!worldIn.func_175623_d(position.func_177977_b()))
            {
                Block block = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();

                if (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150348_b)
                {
                    break;
                }
            }

            position = position.func_177977_b();
        }

        // If the walk ran down to a func_177956_o() of 3 or less, nothing is placed and the method
        // reports failure with false.
        if (position.func_177956_o() <= 3)
        {
            return false;
        }
        else
        {
            // i is 2 or 3, so the main column covers offsets 0..i, which is 3 or 4 positions.
            int i = rand.nextInt(2) + 2;

            for (int j = 0; j <= i; ++j)
            {
            	this.placeLogMaybe(worldIn, position.func_177982_a(0, j, 0));
            }
            
            if (rand.nextInt(3) == 0) {
            // Each side column is rolled with a 1 in 3 chance. The bound rand.nextInt(i) is drawn
            // again on every pass, so -2, -1 and 0 are always placed (a draw is never negative),
            // and each later offset continues only while a fresh draw reaches it. For example,
            // with i = 3, offset 1 needs a draw of 1 or 2 (a 2 in 3 chance) and offset 2 needs a
            // 2; no draw reaches 3.
            for (int j1 = -2; j1 <= rand.nextInt(i); ++j1)
            {
            	this.placeLogMaybe(worldIn, position.func_177982_a(1, j1, 0));
            }
            }
            if (rand.nextInt(3) == 0) {
            for (int j1 = -2; j1 <= rand.nextInt(i); ++j1)
            {
            	this.placeLogMaybe(worldIn, position.func_177982_a(-1, j1, 0));
            }
            }
            if (rand.nextInt(3) == 0) {
            for (int j1 = -2; j1 <= rand.nextInt(i); ++j1)
            {
            	this.placeLogMaybe(worldIn, position.func_177982_a(0, j1, 1));
            }
            }
            if (rand.nextInt(3) == 0) {
            for (int j1 = -2; j1 <= rand.nextInt(i); ++j1)
            {
            	this.placeLogMaybe(worldIn, position.func_177982_a(0, j1, -1));
            }
            }

            if (this.shrooms)
            {
                // Covers seven layers, from two below the base to four above, over a 3 by 3
                // footprint (l1 = 1).
                for (int k1 = position.func_177956_o() - 2; k1 <= position.func_177956_o() + 4; ++k1)
                {
                    int l1 = 1;
                    BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

                    for (int i2 = position.func_177958_n() - l1; i2 <= position.func_177958_n() + l1; ++i2)
                    {
                        for (int j2 = position.func_177952_p() - l1; j2 <= position.func_177952_p() + l1; ++j2)
                        {
                            mutableBlockPos.func_181079_c(i2, k1, j2);

                            // A matching block only offers its func_177984_a neighbour, and a
                            // further 1 in 3 roll decides whether placeShroomMaybe is tried there.
                            if (worldIn.func_180495_p(mutableBlockPos).func_185904_a() == Material.field_151575_d || worldIn.func_180495_p(mutableBlockPos).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(mutableBlockPos).func_177230_c() == Blocks.field_150349_c)
                            {
                                BlockPos blockPos = mutableBlockPos.func_177984_a();

                                if (rand.nextInt(3) == 0)
                                {
                                    this.placeShroomMaybe(worldIn, blockPos);
                                }
                            }
                        }
                    }
                }
            }

            if (this.vines)
            {
                // Same seven layers as the shroom pass, but over a 5 by 5 footprint (l1 = 2), and
                // only Material.field_151575_d counts.
                for (int k1 = position.func_177956_o() - 2; k1 <= position.func_177956_o() + 4; ++k1)
                {
                    int l1 = 2;
                    BlockPos.MutableBlockPos mutableBlockPos1 = new BlockPos.MutableBlockPos();

                    for (int i2 = position.func_177958_n() - l1; i2 <= position.func_177958_n() + l1; ++i2)
                    {
                        for (int j2 = position.func_177952_p() - l1; j2 <= position.func_177952_p() + l1; ++j2)
                        {
                            mutableBlockPos1.func_181079_c(i2, k1, j2);

                            if (worldIn.func_180495_p(mutableBlockPos1).func_185904_a() == Material.field_151575_d)
                            {
                                BlockPos blockPos1 = mutableBlockPos1.func_177976_e();
                                BlockPos blockPos2 = mutableBlockPos1.func_177974_f();
                                BlockPos blockPos3 = mutableBlockPos1.func_177978_c();
                                BlockPos blockPos4 = mutableBlockPos1.func_177968_d();

                                // Each of the four neighbours is tried on its own with a 1 in 4
                                // chance and only if it is func_175623_d. Each one gets the
                                // BlockVine property paired with it, so the vine attaches toward
                                // the scanned block.
                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockPos1))
                                {
                                    this.addVine(worldIn, blockPos1, BlockVine.field_176278_M);
                                }

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockPos2))
                                {
                                    this.addVine(worldIn, blockPos2, BlockVine.field_176280_O);
                                }

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockPos3))
                                {
                                    this.addVine(worldIn, blockPos3, BlockVine.field_176279_N);
                                }

                                if (rand.nextInt(4) == 0 && worldIn.func_175623_d(blockPos4))
                                {
                                    this.addVine(worldIn, blockPos4, BlockVine.field_176273_b);
                                }
                            }
                        }
                    }
                }
            }

            return true;
        }
    }
    
    public void setMushroom(IBlockState state) 
    {
    	this.mushroom = state;
    }

    /**
     * Leaves every other block untouched, so a stump never replaces a block outside the listed
     * kinds.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos) 
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);

        // Accepts air and leaves (as their blocks report them), eleven specific Blocks fields, and
        // any BlockBush.
        if (iblockstate.func_177230_c().isAir(iblockstate, worldIn, pos) || iblockstate.func_177230_c().isLeaves(iblockstate, worldIn, pos) || iblockstate.func_177230_c() == Blocks.field_150329_H || iblockstate.func_177230_c() == Blocks.field_150328_O || iblockstate.func_177230_c() == Blocks.field_150327_N || iblockstate.func_177230_c() == Blocks.field_150398_cm || iblockstate.func_177230_c() == Blocks.field_150431_aC || iblockstate.func_177230_c() == Blocks.field_150338_P || iblockstate.func_177230_c() == Blocks.field_150337_Q || iblockstate.func_177230_c() == Blocks.field_150355_j || iblockstate.func_177230_c() == Blocks.field_150358_i || iblockstate.func_177230_c() instanceof BlockBush)
        {
            this.func_175903_a(worldIn, pos, this.block);
        }
    }

    /**
     * Rewrites a replaceable spot. An existing BlockMushroomCrop gets a random AGE of 0..6, and
     * any other accepted block is written back with its current state.
     */
    private void placeShroomMaybe(World worldIn, BlockPos pos) 
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);

        Random rand = new Random();
        // Unlike placeLogMaybe, this list includes Blocks.field_150395_bd, so vines from the later
        // pass are also accepted.
        if (iblockstate.func_177230_c().isAir(iblockstate, worldIn, pos) || iblockstate.func_177230_c().isLeaves(iblockstate, worldIn, pos) || iblockstate.func_177230_c() == Blocks.field_150329_H || iblockstate.func_177230_c() == Blocks.field_150328_O || iblockstate.func_177230_c() == Blocks.field_150327_N || iblockstate.func_177230_c() == Blocks.field_150398_cm || iblockstate.func_177230_c() == Blocks.field_150395_bd || iblockstate.func_177230_c() instanceof BlockBush)
        {
        	if (iblockstate == null) {
            worldIn.func_180501_a(pos, BlockRegistry.plant_shrooms.func_176223_P().func_177226_a(BlockPlantShrooms.FACING, this.randFacing()).func_177226_a(BlockPlantShrooms.TYPE, rand.nextInt(3)), 4);
        	} else if (iblockstate.func_177230_c() instanceof BlockMushroomCrop) {
                worldIn.func_175656_a(pos, iblockstate.func_177226_a(BlockMushroomCrop.AGE, rand.nextInt(7)));
        	} else {
                worldIn.func_175656_a(pos, iblockstate);
        	}
        }
    }

    /**
     * Places the vine state at pos, then extends it downward through func_175623_d positions. The
     * counter starts at 4, so one call writes at most five vine blocks, and it stops at the first
     * position that fails the check.
     */
    private void addVine(World worldIn, BlockPos pos, PropertyBool prop)
    {
        IBlockState iblockstate = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, true);
        this.func_175903_a(worldIn, pos, iblockstate);
        int i = 4;

        for (pos = pos.func_177977_b(); worldIn.func_175623_d(pos) && i > 0; --i)
        {
            this.func_175903_a(worldIn, pos, iblockstate);
            pos = pos.func_177977_b();
        }
    }
    
    /**
     * Picks one of four facings with equal odds from a new Random, independent of the rand passed
     * to func_180709_b. The default branch is never reached, because nextInt(4) only returns 0..3.
     */
    private EnumFacing randFacing() 
    {
    	Random rand = new Random();
    	int i = rand.nextInt(4);
    	switch(i) 
    	{
    	case 0: return EnumFacing.NORTH;
    	case 1: return EnumFacing.SOUTH;
    	case 2: return EnumFacing.EAST;
    	case 3: return EnumFacing.WEST;
    	default: return EnumFacing.NORTH;
    	}
    }
}
