/*
 * Lays a straight horizontal run of logs on the ground and can decorate it. func_180709_b first
 * walks the position down until the block beneath is one of three listed Blocks, giving up if
 * func_177956_o() reaches 3. It then picks one of four facings and places a run of 3 to 6 logs
 * along X or Z, each through placeLogMaybe, which only overwrites replaceable blocks. Each run
 * cell that afterwards qualifies may get placeShroomMaybe on the cell above and placeVineMaybe on
 * the cell itself. These calls are gated by shrooms and vines.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantShrooms;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenDeadLog extends WorldGenerator
{
	/**
	 * Log state for the run; its BlockLog axis property is overwritten per facing.
	 */
	private final IBlockState block;
	/**
	 * Gives odds of 1 in 7 per qualifying run cell, tested as rand.nextInt(chanceOfShroom) == 0.
	 */
	private final int chanceOfShroom = 7;
	/**
	 * Gives odds of 1 in 4. It is used once per run cell in func_180709_b and again for each of
	 * the four sides inside placeVineMaybe.
	 */
	private final int chanceOfVine = 4;
	private final boolean vines;
	/**
	 * The random draw comes before this flag in each test, so rand advances the same way whether
	 * shrooms are enabled or not.
	 */
	private final boolean shrooms;
	private IBlockState mushroom;
	
    public SOMGenDeadLog(IBlockState blockIn, boolean vines, boolean shrooms)
    {
        super(false);
        this.block = blockIn;
        this.vines = false;
        this.shrooms = shrooms;
        this.mushroom = null;
    }

    /**
     * Generates the feature
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	// Descends one block at a time and stops as soon as the block below is one of the three
    	// listed Blocks, so the run is laid directly on top of it; any other block below is passed
    	// through.
    	while(position.func_177956_o() > 3)
    	{
    		if (!worldIn.func_175623_d(position.func_177977_b()))
    		{
    			Block block1 = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();
    			if(block1 == Blocks.field_150349_c || block1 == Blocks.field_150346_d || block1 == Blocks.field_150348_b)
    				break;
    		}
        	position = position.func_177977_b();
    	}

        // Reaching 3 without a match means no ground was found, and nothing is placed.
        if (position.func_177956_o() <= 3)
        {
            return false;
        }
        else
        {
        	// The facing comes from randFacing's own new Random rather than from rand.
        	EnumFacing face = randFacing();

        	// size is 2..5 and l runs from 0 to size inclusive, so the run is 3 to 6 blocks long
        	// and starts at position itself; e.g. size 4 lays 5 logs.
        	int size = rand.nextInt(4)+2;
        	
        	for(int l = 0; l <=size; ++l)
            {
                // A fresh mutable position per step, set to the current run cell before it is
                // read.
                BlockPos.MutableBlockPos tempPos = new BlockPos.MutableBlockPos();

                // SOUTH and NORTH extend along +X and -X with axis X; EAST and WEST extend along
                // +Z and -Z with axis Z. Exactly one of the four branches matches on each step.
                if(face == EnumFacing.SOUTH)
                {
            		placeLogMaybe(worldIn, position.func_177982_a(l, 0, 0), this.block.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X));

            		tempPos.func_189533_g(position.func_177982_a(l, 0, 0));
	        		
		            	// The cell is read after placeLogMaybe. It qualifies if it now has
		            	// material Material.field_151575_d, or if it is still one of the two
		            	// listed Blocks.
		            	if (worldIn.func_180495_p(tempPos).func_185904_a() == Material.field_151575_d || 
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150346_d ||
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150349_c)
		                {
		            		// The shroom is tried one cell above the log, while vines are tried
		            		// from the log cell itself.
		            		BlockPos blockpos = tempPos.func_177984_a();
		            		
		            		if(rand.nextInt(chanceOfShroom) == 0 && this.shrooms) placeShroomMaybe(worldIn, blockpos);
		                    if(rand.nextInt(chanceOfVine) == 0 && this.vines) placeVineMaybe(worldIn, tempPos);
		                }
                }
                if(face == EnumFacing.NORTH)
                {
            		placeLogMaybe(worldIn, position.func_177982_a(-l, 0, 0), this.block.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X));

            		tempPos.func_189533_g(position.func_177982_a(-l, 0, 0));
	        		
		            	if (worldIn.func_180495_p(tempPos).func_185904_a() == Material.field_151575_d || 
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150346_d ||
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150349_c)
		                {
		            		BlockPos blockpos = tempPos.func_177984_a();
		            		
		            		if(rand.nextInt(chanceOfShroom) == 0 && this.shrooms) placeShroomMaybe(worldIn, blockpos);
		                    if(rand.nextInt(chanceOfVine) == 0 && this.vines) placeVineMaybe(worldIn, tempPos);
		                }
                }
                if(face == EnumFacing.EAST)
                {
            		// These Z-axis branches start from the default state of this.block's block, so
            		// other properties set on the passed state are dropped, unlike in the X-axis
            		// branches.
            		placeLogMaybe(worldIn, position.func_177982_a(0, 0, l), this.block.func_177230_c().func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z));

            		tempPos.func_189533_g(position.func_177982_a(0, 0, l));
	        		
		            	if (worldIn.func_180495_p(tempPos).func_185904_a() == Material.field_151575_d ||
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150346_d ||
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150349_c)
		                {
		            		BlockPos blockpos = tempPos.func_177984_a();
		            		
		            		if(rand.nextInt(chanceOfShroom) == 0 && this.shrooms) placeShroomMaybe(worldIn, blockpos);
		                    if(rand.nextInt(chanceOfVine) == 0 && this.vines) placeVineMaybe(worldIn, tempPos);
		                }
                }
                if(face == EnumFacing.WEST)
                {
            		placeLogMaybe(worldIn, position.func_177982_a(0, 0, -l), this.block.func_177230_c().func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z));

            		tempPos.func_189533_g(position.func_177982_a(0, 0, -l));
	        		
		            	if (worldIn.func_180495_p(tempPos).func_185904_a() == Material.field_151575_d ||
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150346_d ||
		            		worldIn.func_180495_p(tempPos).func_177230_c() == Blocks.field_150349_c)
		                {
		            		BlockPos blockpos = tempPos.func_177984_a();
		            		
		            		if(rand.nextInt(chanceOfShroom) == 0 && this.shrooms) placeShroomMaybe(worldIn, blockpos);
		                    if(rand.nextInt(chanceOfVine) == 0 && this.vines) placeVineMaybe(worldIn, tempPos);
		                }
                }
            }
        }

        return true;
    }

    /**
     * Acts only when the cell has material Material.field_151575_d. It then tries each of the four
     * neighbours on its own with odds of 1 in chanceOfVine, needs func_175623_d there, and passes
     * addVine the BlockVine property for that side. It uses a new Random on each call.
     */
    private void placeVineMaybe(World worldIn, BlockPos pos)
    {
    	BlockPos.MutableBlockPos tempPos = new BlockPos.MutableBlockPos();

    	Random rand = new Random();

    	tempPos.func_189533_g(pos);
    		
    		if (worldIn.func_180495_p(tempPos).func_185904_a() == Material.field_151575_d)
    		{
    			BlockPos west = tempPos.func_177976_e();
    			BlockPos east = tempPos.func_177974_f();
    			BlockPos north = tempPos.func_177978_c();
    			BlockPos south = tempPos.func_177968_d();
    			
    			if(rand.nextInt(chanceOfVine) == 0 && worldIn.func_175623_d(west)) addVine(worldIn, west, BlockVine.field_176278_M);
    			if(rand.nextInt(chanceOfVine) == 0 && worldIn.func_175623_d(east)) addVine(worldIn, east, BlockVine.field_176280_O);
    			if(rand.nextInt(chanceOfVine) == 0 && worldIn.func_175623_d(north)) addVine(worldIn, north, BlockVine.field_176279_N);
    			if(rand.nextInt(chanceOfVine) == 0 && worldIn.func_175623_d(south)) addVine(worldIn, south, BlockVine.field_176273_b);
    		}
    }
    
    /**
     * Writes the log through func_175903_a only when the current block is air, leaves, one of the
     * listed Blocks or any BlockBush. Otherwise the cell keeps its block and the run simply has no
     * log there.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos, IBlockState block)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
    	
    	if (state.func_177230_c().isAir(state, worldIn, pos) || 
    		state.func_177230_c().isLeaves(state, worldIn, pos) ||
    		state.func_177230_c() == Blocks.field_150329_H ||
    		state.func_177230_c() == Blocks.field_150328_O ||
    		state.func_177230_c() == Blocks.field_150327_N ||
    		state.func_177230_c() == Blocks.field_150398_cm ||
    		state.func_177230_c() == Blocks.field_150431_aC ||
    		state.func_177230_c() == Blocks.field_150338_P ||
    		state.func_177230_c() == Blocks.field_150337_Q ||
    		state.func_177230_c() == Blocks.field_150355_j ||
    		state.func_177230_c() == Blocks.field_150358_i ||
    		state.func_177230_c() instanceof BlockBush)
    	{
    		func_175903_a(worldIn, pos, block);
    	}
    }
    
    public void setMushroom(IBlockState mushroom)
    {
    	this.mushroom = mushroom;
    }
    
    /**
     * Uses the same air, leaves and BlockBush tests as placeLogMaybe, but a different list of
     * Blocks. An existing BlockMushroomCrop is rewritten with AGE 0..6, and any other accepted
     * state is written back through func_175656_a as it was. Only crops already present therefore
     * change.
     */
    private void placeShroomMaybe(World worldIn, BlockPos pos)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
    	Random rand = new Random();
    	
    	if (state.func_177230_c().isAir(state, worldIn, pos) || 
    		state.func_177230_c().isLeaves(state, worldIn, pos) ||
    		state.func_177230_c() == Blocks.field_150329_H ||
    		state.func_177230_c() == Blocks.field_150328_O ||
    		state.func_177230_c() == Blocks.field_150327_N ||
    		state.func_177230_c() == Blocks.field_150398_cm ||
    		state.func_177230_c() == Blocks.field_150395_bd ||
    		state.func_177230_c() instanceof BlockBush)
    	{
    		if(state == null) 
    			worldIn.func_180501_a(pos, BlockRegistry.plant_shrooms.func_176223_P()
    					.func_177226_a(BlockPlantShrooms.FACING, randFacing()).func_177226_a(BlockPlantShrooms.TYPE, rand.nextInt(3)), 4);
    		else if (state.func_177230_c() instanceof BlockMushroomCrop) 
    			worldIn.func_175656_a(pos, state.func_177226_a(BlockMushroomCrop.AGE, rand.nextInt(7)));
    		else worldIn.func_175656_a(pos, state);
    	}
    }
    
    /**
     * Places the vine state, with prop set true, at pos. It then continues down through
     * func_177977_b while func_175623_d holds, for at most four more cells; e.g. with three open
     * cells below, the column is four vines long.
     */
    private void addVine(World worldIn, BlockPos pos, PropertyBool prop)
    {
    	IBlockState state = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, true);
    	
        this.func_175903_a(worldIn, pos, state);
        int i = 4;
        
        for (BlockPos blockpos = pos.func_177977_b(); worldIn.func_175623_d(blockpos) && i > 0; --i)
        {
            this.func_175903_a(worldIn, blockpos, state);
            blockpos = blockpos.func_177977_b();
        }
    }
    
    /**
     * Maps nextInt(4) results 0..3 to NORTH, SOUTH, EAST and WEST; the return after the switch is
     * never reached, because nextInt(4) yields only 0..3.
     */
    private EnumFacing randFacing()
    {
    	Random rand = new Random();
    	
    	int index = rand.nextInt(4);
    	
    	switch(index)
    	{
    		case 0: return EnumFacing.NORTH;
    		case 1: return EnumFacing.SOUTH;
    		case 2: return EnumFacing.EAST;
    		case 3: return EnumFacing.WEST;
    	}
    	
    	return EnumFacing.NORTH;
    }
}
