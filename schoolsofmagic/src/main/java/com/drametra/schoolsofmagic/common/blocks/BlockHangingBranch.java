/*
 * Implements a BlockLeaves subclass whose state is the pair of inherited boolean properties
 * field_176237_a and field_176236_b, packed into metadata 0 to 3. func_180650_b and func_189540_a
 * both test the block at pos.func_177984_a(). While that block is not Blocks.field_150350_a, the
 * first clears field_176236_b and the second sets it. When it is that block and both flags are
 * true, func_180650_b calls destroy. func_180663_b calls beginLeavesDecay on leaf blocks in the
 * 3x3x3 cube around pos, which for this class sets field_176236_b. Construction adds the block and
 * its item to the shared registry lists.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockHangingBranch extends BlockLeaves implements IHasModel
{
	/**
	 * setRegistryName has to run before the ItemBlock is built, because the item takes its
	 * registry name from getRegistryName().
	 */
	public BlockHangingBranch(String name)
	{
		this.setRegistryName(name);
		this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	@Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Returns field_185506_k for every state and position rather than a box that depends on
        // the state.
        return field_185506_k;
    }
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
    {
        // Picks CUTOUT_MIPPED when Minecraft.func_71375_t() is true and SOLID otherwise, and
        // checks this again on every call.
        return Minecraft.func_71375_t() ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_150122_b(boolean fancy)
    {
        // Ignores the fancy argument and stores Minecraft.func_71375_t() instead; func_149662_c
        // returns this stored field.
        this.field_185686_c = Minecraft.func_71375_t();
    }
	
	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        return true;
    }
	
	@Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // Same flammability of 20 for every face and position.
        return 20;
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
		// When func_71375_t() is true and the block on that side is this same block, returns false
		// without asking the superclass. Example: two adjacent branches give false for their
		// shared face; with the check false, the superclass decides.
		return Minecraft.func_71375_t() && blockAccess.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this ? false : super.func_176225_a(blockState, blockAccess, pos, side);
    }
	
	public boolean func_149662_c(IBlockState state)
    {
        return this.field_185686_c;
    }
	
	@Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
    {
        // A new empty list, so shearing yields no items.
        return new ArrayList<ItemStack>();
    }
	
	private void destroy(World worldIn, BlockPos pos)
    {
        // func_176226_b reads the state still at pos, so it has to run before func_175698_g
        // changes that position.
        this.func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
        worldIn.func_175698_g(pos);
    }
	
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Acts only when worldIn.field_72995_K is false.
        if (!worldIn.field_72995_K)
        {
            // Acts only when both properties are true; any other combination leaves the block as
            // it is on this call.
            if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue() && ((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
            {
            	// A block other than Blocks.field_150350_a above clears field_176236_b with flag
            	// 4, so later calls do nothing until func_189540_a or beginLeavesDecay sets it
            	// again; otherwise the branch is destroyed.
            	if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a)
				{
					worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(false)), 4);
				}
				else
				{
					this.destroy(worldIn, pos);
				}
            }
        }
    }
    
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// Sets field_176236_b only while the block above is not Blocks.field_150350_a; otherwise
		// the state is untouched, and the next func_180650_b with both flags true destroys it.
		if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a)
		{
			worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(true)), 4);
		}
    }
	
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        int one = 1;
        int two = 2;
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        // Scans only when func_175707_a accepts the 5x5x5 box from pos-2 to pos+2, while the loops
        // visit just the 3x3x3 cube: 27 positions, pos included.
        if (worldIn.func_175707_a(new BlockPos(x - 2, y - 2, z - 2), new BlockPos(x + 2, y + 2, z + 2))) {
            for (int i = -1; i <= 1; ++i) {
                for (int j = -1; j <= 1; ++j) {
                    for (int k = -1; k <= 1; ++k) {
                        BlockPos neighbourPos = pos.func_177982_a(i, j, k);
                        IBlockState neighbourState = worldIn.func_180495_p(neighbourPos);

                        // Asks each neighbour's own isLeaves, so any block answering true gets
                        // beginLeavesDecay, not only branches.
                        if (neighbourState.func_177230_c().isLeaves(neighbourState, worldIn, neighbourPos)) {
                            neighbourState.func_177230_c().beginLeavesDecay(neighbourState, worldIn, neighbourPos);
                        }
                    }
                }
            }
        }
    }
	
	@Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        return false;
    }
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
    
	@Override
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Returns true for every state, which is what lets the scan in func_180663_b reach branch
		// blocks.
		return true;
	}

	@Override
	public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
		// Writes only when field_176236_b is false, which avoids a redundant func_180501_a call
		// with flag 4.
		if(!((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
		{
			world.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(true)), 4);

		}
	}
	
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // Whatever the state, returns one magic_sapling with the WILLOW index as metadata.
        return new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.WILLOW.getIndex());
    }
	
	/**
     * Convert the given metadata into a BlockState for this Block
     */
	@Override
    public IBlockState func_176203_a(int meta)
    {
        // Maps meta to (field_176237_a, field_176236_b): 0=(false,true), 1=(false,false),
        // 2=(true,true), 3=(true,false); any other value falls back to the same state as 2.
        switch (meta)
        {
	        case 0:
	        	return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(true));
	        case 1:
	        	return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
	        case 2:
	        	return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(true));
	        case 3:
	        	return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(false));
	        default:
	        	return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(true));
        }
    }

    /**
     * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state)
    {
        // Reverses func_176203_a so each of the four states round-trips. Example: (true,false)
        // gives 3 and (false,true) gives 0.
        if(((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
        {
        	if(((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
            {
            	return 2;
            }
        	return 3;
        }
        else if(((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
        {
        	return 0;
        }
        else
        {
    		return 1;
        }
    }
	
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Forces both properties to false whatever meta says, so a state placed here is stored as
        // meta 1 until func_189540_a or beginLeavesDecay sets field_176236_b.
        return this.func_176203_a(meta).func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
    }

	protected BlockStateContainer func_180661_e()
    {
        // Declares exactly the two properties the meta methods pack; adding another would need the
        // meta mapping extended.
        return new BlockStateContainer(this, new IProperty[] {field_176237_a, field_176236_b});
    }
	
	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemRenderer( Item.func_150898_a( this ), 0, "inventory" );
	}
	public BlockPlanks.EnumType func_176233_b(int meta)
	{
		return null;
	}
}
