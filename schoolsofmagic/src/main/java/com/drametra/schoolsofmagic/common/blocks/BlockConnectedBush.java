/*
 * Defines a leafy bush block that joins to neighbouring copies of itself, can be trimmed with
 * shears through three leaf levels, and periodically flowers so a player can pick a crop from it.
 * Only LEAVES and FLOWERING are stored in metadata. The six connection flags are rebuilt from the
 * neighbours by func_176221_a, which the growth checks also call before deciding whether a bush is
 * open enough to flower. Placement, staying put after neighbour changes and support for stacked
 * bushes all run through func_176196_c and canSustainPlant, and walking into a bush slows the
 * entity down.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockConnectedBush extends SOMBlock implements IPlantable, IGrowable 
{
	/**
	 * Connection flags: UP and the four sides are true when that neighbour is this same block,
	 * while DOWN is true when the block below passes canSustainBush.
	 */
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	/**
	 * Leaf level from 0 to 2, lowered by shearing; a bush at 0 can neither flower nor take bone
	 * meal.
	 */
	public static final PropertyInteger LEAVES = PropertyInteger.func_177719_a("leaves", 0, 2);
	/**
	 * Whether the bush carries its crop; picking it by right-click sets this back to false.
	 */
	public static final PropertyBool FLOWERING = PropertyBool.func_177716_a("flowering");
	
	public BlockConnectedBush(String name) 
	{
		super(name, Material.field_151584_j, CreativeTabRegistry.PLANTS_TAB);
		func_149672_a(SoundType.field_185850_c);
		// Random ticks must be enabled for func_180650_b to run at all.
		func_149675_a(true);
		// New bushes start unflowered with full leaves, which is metadata 2 under func_176201_c.
		this.func_180632_j(this.func_176223_P().func_177226_a(FLOWERING, false).func_177226_a(LEAVES, 2));
	}

	/*Bonemeal growth, makes the bush flower*/
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) 
	{
		// Sets flowering directly without rechecking leaves or open faces; func_176473_a is the
		// gate that decides whether bone meal gets this far.
		worldIn.func_175656_a(pos, state.func_177226_a(FLOWERING, true));
	}
	
	/**
	 * Bone meal may act only on an unflowered bush with leaves above 0 that, after its connections
	 * are refreshed, has at least one open face among up, east, west, north and south; the face
	 * below is not counted. Example: a bush boxed in by bushes on all four sides and above returns
	 * false even with full leaves.
	 */
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) 
	{
		if(!state.func_177229_b(FLOWERING) && state.func_177229_b(LEAVES).intValue() > 0)
		{
			// The stored state carries no connection flags, so they are rebuilt from the world
			// before being read.
			state = this.func_176221_a(state, worldIn, pos);

			if(!state.func_177229_b(UP) || !state.func_177229_b(EAST) || !state.func_177229_b(WEST) || !state.func_177229_b(NORTH) || !state.func_177229_b(SOUTH))
			{
				return true;
			}
		}
		return false;
	}

	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) 
	{
		// Once func_176473_a allows it, bone meal always succeeds, with no random failure.
		return true;
	}
	
	/**
	 * Random tick: a 1 in 20 roll lets an eligible bush flower under the same open-face rule as
	 * func_176473_a; otherwise a flowering bush has a 1 in 10 chance to lose its flowers.
	 */
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);
		
		// The three conditions are joined, so a failed roll on an unflowered bush falls through to
		// the else branch, which then does nothing because FLOWERING is false.
		if(rand.nextInt(20) == 0 && !state.func_177229_b(FLOWERING) && state.func_177229_b(LEAVES).intValue() > 0)
		{
			state = this.func_176221_a(state, worldIn, pos);

			if(!state.func_177229_b(UP) || !state.func_177229_b(EAST) || !state.func_177229_b(WEST) || !state.func_177229_b(NORTH) || !state.func_177229_b(SOUTH))
			{
				// The written state includes the freshly computed connection flags, but only
				// LEAVES and FLOWERING survive into metadata.
				worldIn.func_175656_a(pos, state.func_177226_a(FLOWERING, true));
			}
		}
		else if(state.func_177229_b(FLOWERING) && rand.nextInt(10) == 0)
		{
			worldIn.func_175656_a(pos, state.func_177226_a(FLOWERING, false));
		}
	}
	
	/**
	 * Returns false for every face, so blocks that ask through this hook never connect to the
	 * bush.
	 */
	@Override
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) 
	{
		return false;
	}
	
	/**
	 * Right-click picks a flowering bush or hydrangea; otherwise held shears cut one leaf level,
	 * and anything else goes to the parent. A flowering block that is neither registered variant
	 * skips picking and goes on to the shears check.
	 */
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		if(state.func_177229_b(FLOWERING))
		{
			if(this == BlockRegistry.bush)
			{
				// Flowers are cleared before the crop is handed over. The stack goes to the
				// inventory first and is spawned in the world at the block position only when that
				// fails and the code is on the server.
				worldIn.func_175656_a(pos, state.func_177226_a(FLOWERING, false));
				if(!playerIn.func_191521_c(new ItemStack(ItemRegistry.brambleberry)) && !worldIn.field_72995_K)
				{
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ItemRegistry.brambleberry));
				}
				return true;
			}
			else if(this == BlockRegistry.hydrangea)
			{
				worldIn.func_175656_a(pos, state.func_177226_a(FLOWERING, false));
				// Same pattern as the bramble bush, with the misc item at the HYDRANGEA_FLOWERS
				// index as the crop.
				if(!playerIn.func_191521_c(new ItemStack(ItemRegistry.item, 1, EnumMisc.HYDRANGEA_FLOWERS.getIndex())) && !worldIn.field_72995_K)
				{
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ItemRegistry.item, 1, EnumMisc.HYDRANGEA_FLOWERS.getIndex()));
				}
				return true;
			}
		}
		if(playerIn.func_184586_b(hand).func_77973_b() == Items.field_151097_aZ)
		{
			// Creative players trim without wearing down the shears.
			if(!playerIn.func_184812_l_())
			{
				playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
			}
			// Cycles the leaf level downward with wrap-around: 2 becomes 1, 1 becomes 0, and 0
			// becomes (0 - 1 + 3) % 3 = 2. Adding 3 keeps the operand non-negative, because Java's
			// % on -1 would give -1, which is outside the 0 to 2 range.
			worldIn.func_175656_a(pos, state.func_177226_a(LEAVES, (state.func_177229_b(LEAVES) - 1 + 3) % 3));
			return true;
		}
		
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	
	/**
     * Whether this Block can be replaced directly by other blocks (true for e.g. tall grass)
     */
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos)
    {
        return true;
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     */
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
    	// Checks run in order and the first match wins: support from the block below, a bush
    	// beside it on any horizontal side, a bush or sand directly below, then grass, dirt or
    	// sand below with water or frosted ice next to that soil.
    	IBlockState state = worldIn.func_180495_p(pos.func_177977_b());
    	Block block = state.func_177230_c();
    	// When the block below is another bush, its canSustainPlant returns true, so bushes can
    	// stack.
    	if (block.canSustainPlant(state, worldIn, pos.func_177977_b(), EnumFacing.UP, this))
   		{
    		return true;
    	}
    	else if(worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == this || worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == this 
    			|| worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == this || worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == this)
    	{
    		// A same-block neighbour at the side is enough, so a bush can extend sideways from an
    		// existing one with nothing beneath it.
    		return true;
    	}
    	else if(block == this || block == Blocks.field_150354_m)
    	{
    		return true;
    	}
    	else if (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150354_m)
    	{
    		// Example: dirt below with water in the block just north of the dirt returns true,
    		// while dirt with only air around it returns false.
    		BlockPos soil = pos.func_177977_b();

    		for (EnumFacing side : EnumFacing.Plane.HORIZONTAL)
    		{
    			if(worldIn.func_180495_p(soil.func_177972_a(side)).func_185904_a() == Material.field_151586_h || worldIn.func_180495_p(soil.func_177972_a(side)).func_177230_c() == Blocks.field_185778_de)
    			{
    				return true;
    			}
    		}
    		return false;
    	}
    	else
		{
    		return false;
		}
    }
    
    /** 
     * Determine direct plant type.
     */
    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        // Always reports Plains, whatever the position, so soils judge this bush by their Plains
        // rules.
        EnumPlantType type = EnumPlantType.Plains;
        return type;
    }
	
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
    {
		// getPlant here returns this block's default state, so a bush of this same block always
		// counts as sustained by another one.
		IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));
		if(plant.func_177230_c() == this)
		{
			return true;
		}
        return false;
    }
	
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
		super.func_180634_a(worldIn, pos, state, entityIn);
		// Only a moving entity triggers the rustle sound, and the check comes before the motion is
		// damped below.
		if(entityIn.field_70159_w != 0 || entityIn.field_70181_x != 0 || entityIn.field_70179_y != 0)
		{
			entityIn.func_184185_a(SoundEvents.field_187579_bV, 1, 1);
		}

		// Slows down anything moving through the bush
		entityIn.field_70159_w *= 0.01D;
		// This runs on every collision call, so a motion of 0.5 becomes 0.005 after a single call.
		entityIn.field_70179_y *= 0.01D;
		entityIn.field_70181_x *= 0.01D;
		// Only the variant registered as BlockRegistry.bush hurts, and only living entities: a 1
		// in 100 roll from the entity's own random source deals 0.5 cactus damage per collision
		// call.
		if(this == BlockRegistry.bush && entityIn instanceof EntityLivingBase)
		{
			if(((EntityLivingBase)entityIn).func_70681_au().nextInt(100) == 0)
			{
				entityIn.func_70097_a(DamageSource.field_76367_g, 0.5F);
			}
		}
    }
	
	/**
	 * Blocks below that count as the DOWN connection: grass, dirt, sand or another bush of this
	 * block.
	 */
	protected boolean canSustainBush(IBlockState state)
    {
        return state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_150354_m || state.func_177230_c() == this;
    }
	
	/**
     * Drops the bush when it can no longer stay after a neighbour changed.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
        // Drops and removes the bush once func_176196_c no longer holds at this position.
        this.checkForDrop(worldIn, pos, state);
    }
	
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
		Block block = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
		state = state.func_177226_a(UP, block == this);
		// DOWN uses the soil test and not a same-block test, so a bush on grass still shows as
		// grounded.
		state = state.func_177226_a(DOWN, canSustainBush(worldIn.func_180495_p(pos.func_177977_b())));
    	block = worldIn.func_180495_p(pos.func_177974_f()).func_177230_c();
    	state = state.func_177226_a(EAST, block == this);
    	block = worldIn.func_180495_p(pos.func_177976_e()).func_177230_c();
    	state = state.func_177226_a(WEST, block == this);
    	block = worldIn.func_180495_p(pos.func_177978_c()).func_177230_c();
    	state = state.func_177226_a(NORTH, block == this);
    	block = worldIn.func_180495_p(pos.func_177968_d()).func_177230_c();
    	state = state.func_177226_a(SOUTH, block == this);
    	return state;
    }
	
    /**
     * Returns true when the bush may stay; otherwise it drops the bush as items with fortune 0,
     * sets the position to air and returns false.
     */
    protected final boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state)
    {
        if (this.canBlockStay(worldIn, pos))
        {
            return true;
        }
        else
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
            return false;
        }
    }

    public boolean canBlockStay(World worldIn, BlockPos pos)
    {
        // Staying uses the same rules as placing, so losing the water beside the soil or the
        // neighbouring bush makes this bush drop.
        return this.func_176196_c(worldIn, pos);
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return field_185505_j;
    }
    
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }
    
    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    public boolean func_149662_c(IBlockState state)
    {
        // Not opaque and not a full cube, so faces of neighbouring blocks still render around the
        // leaves.
        return false;
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
        // Ignores the position and returns the default state, which is unflowered with full
        // leaves.
        return this.func_176223_P();
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // CUTOUT draws transparent texture pixels as holes, as leaves need.
        return BlockRenderLayer.CUTOUT;
    }
    
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }
	
	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	public IBlockState func_176203_a(int meta)
	{
		// Decodes meta 0 to 5: meta % 3 is the leaf level and anything above 2 is flowering.
		// Example: meta 4 gives LEAVES 1 and FLOWERING true.
		return this.func_176223_P().func_177226_a(LEAVES, Integer.valueOf(meta % 3)).func_177226_a(FLOWERING, Boolean.valueOf(meta > 2));
	}
	
	/**Convert the BlockState into the correct metadata value */
	public int func_176201_c(IBlockState state)
	{
	    // Inverse of func_176203_a: leaf level plus 3 when flowering, so LEAVES 1 while flowering
	    // gives 4.
	    return state.func_177229_b(LEAVES).intValue() + (state.func_177229_b(FLOWERING).booleanValue() ? 3 : 0);
	}
	
	protected BlockStateContainer func_180661_e()
	{
		// The connection flags are declared here so func_176221_a can set them, even though
		// metadata never stores them.
		return new BlockStateContainer(this, new IProperty[] {UP, DOWN, EAST, WEST, SOUTH, NORTH, LEAVES, FLOWERING});
	}
}
