/*
 * Implements a thin hanging twine block backed by a TileEntityHerbalTwine that holds one item
 * stack. The block stays only while its supporting block has a DOWN face shape other than
 * UNDEFINED or BOWL, and neighbour changes recheck this. func_180639_a moves one held item whose
 * getDriedItem result is non-empty into an empty tile; otherwise it tries to pass the tile's stack
 * to the player's inventory. AGE is the metadata, while TYPE is filled in from the tile's plant
 * type by func_176221_a.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityHerbalTwine;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockHerbalTwine extends Block implements IHasModel, ITileEntityProvider
{
	/**
	 * x and z run from 7/16 to 9/16 and y from 5/16 to 1, a 2/16-wide column reaching the top of
	 * the cell.
	 */
	protected static final AxisAlignedBB TWINE_AABB = new AxisAlignedBB(7/16f, 5/16f, 7/16f, 9/16f, 1, 9/16f);
	public static final PropertyEnum<EnumPlantType> TYPE = PropertyEnum.func_177709_a("type", EnumPlantType.class);
	/**
	 * AGE is the only value kept in metadata, so stored metadata has to stay within 0 to 4.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);
	
	public BlockHerbalTwine(String name, Material material)
	{
		super( material );
		this.setRegistryName(name);
		this.func_149752_b(0.8F);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149675_a(true);
		this.func_149663_c(name);
		this.func_149647_a(CreativeTabRegistry.EQUIPMENT_TAB);
		// AGE 0 with TYPE NONE, the same state func_180639_a writes back when the tile is emptied.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)).func_177226_a(TYPE, EnumPlantType.NONE));
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // UNDEFINED for every face, which canPlaceOn rejects, so one twine cannot act as the
        // support for another.
        return BlockFaceShape.UNDEFINED;
    }
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
    {
        // Each block gets a new tile, which is where getDrops and func_176221_a read the hung item
        // and its plant type.
        return new TileEntityHerbalTwine();
    }
	
	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemRenderer( Item.func_150898_a( this ), 0, "inventory" );
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // TWINE_AABB for every state.
        return TWINE_AABB;
    }
	
	@Override
	public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	@Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        return false;
    }
	
	@Override
	public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	
	private boolean canPlaceOn(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		// Accepts the block at pos unless its DOWN face shape is UNDEFINED or BOWL.
		return worldIn.func_180495_p(pos).func_193401_d(worldIn, pos, EnumFacing.DOWN) != BlockFaceShape.UNDEFINED && worldIn.func_180495_p(pos).func_193401_d(worldIn, pos, EnumFacing.DOWN) != BlockFaceShape.BOWL;
	}
	
	protected boolean canPlaceAt(World worldIn, BlockPos pos, EnumFacing facing)
    {
        // Only DOWN passes, and the support checked is pos offset by the opposite of facing.
        return facing.equals(EnumFacing.DOWN) && this.canPlaceOn(worldIn, pos.func_177972_a(facing.func_176734_d()));
    }
	
	@Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Always delegates with DOWN, so placement depends only on the support that canPlaceOn
        // finds.
        return this.canPlaceAt(worldIn, pos, EnumFacing.DOWN);
    }
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		this.onNeighborChangeInternal(worldIn, pos, state);
	}
	
	protected boolean onNeighborChangeInternal(World worldIn, BlockPos pos, IBlockState state)
    {
        // checkForDrop has already dropped and removed the block when support is gone; true is
        // returned for that case.
        if (!this.checkForDrop(worldIn, pos, state, EnumFacing.DOWN))
        {
            return true;
        }
        else
        {
        	boolean flag = false;
        	
        		// With support shape UNDEFINED or BOWL the block is removed by func_175698_g with
        		// no func_176226_b call, unlike in checkForDrop.
        		if(worldIn.func_180495_p(pos.func_177984_a()).func_193401_d(worldIn, pos.func_177984_a(), EnumFacing.DOWN) == BlockFaceShape.UNDEFINED || worldIn.func_180495_p(pos.func_177984_a()).func_193401_d(worldIn, pos.func_177984_a(), EnumFacing.DOWN) == BlockFaceShape.BOWL)
        		{
        			flag = true;
        		}
        		
            if (flag)
            {
                worldIn.func_175698_g(pos);
                return true;
            }
        }

        // false means the block is still in place.
        return false;
    }
	
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    		// Adds the tile's stack to the superclass drops; this needs the tile to still exist,
    		// which is why removal is put off.
    		List<ItemStack> list = super.getDrops(world, pos, state, fortune);
    		if(world.func_175625_s(pos) instanceof TileEntityHerbalTwine)
    		{
    			TileEntityHerbalTwine tile = (TileEntityHerbalTwine)world.func_175625_s(pos);
    			// Compares by reference against ItemStack.field_190927_a, so only that exact
    			// instance counts as nothing to add.
    			if(tile.getStack() != ItemStack.field_190927_a)
    			{
    				list.add(tile.getStack());
    			}
    		}
        return list;
    }
	
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		// Keep the tile entity until harvesting has collected the drops.
		if (willHarvest) return true;
		return super.removedByPlayer(state, world, pos, player, willHarvest);
	}
	
	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
	{
		super.func_180657_a(worldIn, player, pos, state, te, stack);
		// The superclass runs with te first, then the block is removed here, completing the
		// removal put off in removedByPlayer.
		worldIn.func_175698_g(pos);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	ItemStack stack = playerIn.func_184586_b(hand);
    	// The tile here is expected to be the TileEntityHerbalTwine that func_149915_a creates.
    	TileEntityHerbalTwine tile = (TileEntityHerbalTwine)worldIn.func_175625_s(pos);
    	// Hangs an item only when the tile is empty and getDriedItem gives a non-empty result for
    	// the held stack; the tile receives what func_77979_a(1) returns.
    	if(tile.getStack().func_190926_b() && !TileEntityHerbalTwine.getDriedItem(stack).func_190926_b() )
    	{
    		tile.setStack(stack.func_77979_a(1));
        	// Rewrites the state with AGE 0 and the tile's plant type so the new TYPE is seen
        	// right away.
        	worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(AGE, Integer.valueOf(0)).func_177226_a(TYPE, tile.getPlantType()));
    	}
    	else
    	{
    		// Tile and state are cleared only when func_70441_a returns true; otherwise the item
    		// stays hung.
    		if(playerIn.field_71071_by.func_70441_a(tile.stack))
        	{
        		tile.setStack(ItemStack.field_190927_a);
        		worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(AGE, Integer.valueOf(0)).func_177226_a(TYPE, EnumPlantType.NONE));
        	}
    	}
    	
    	// Returns true in every branch, even when nothing changed.
    	return true;
    }
	
	protected boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state, EnumFacing facing)
    {
        // Passes when the given state is this block and canPlaceAt holds for facing.
        if (state.func_177230_c() == this && this.canPlaceAt(worldIn, pos, facing))
        {
            return true;
        }
        else
        {
            // Rechecks the world so nothing is dropped if another block already stands at pos;
            // false is returned either way.
            if (worldIn.func_180495_p(pos).func_177230_c() == this)
            {
            	
                this.func_176226_b(worldIn, pos, state, 0);
                worldIn.func_175698_g(pos);
            }

            return false;
        }
    }
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
	
	/**
     * Convert the given metadata into a BlockState for this Block
     */
	@Override
    public IBlockState func_176203_a(int meta)
    {
        // meta goes straight into AGE and has to fall within its 0 to 4 range.
        return this.func_176223_P().func_177226_a(AGE, Integer.valueOf(meta));
    }

    /**
     * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state)
    {
        // Only AGE makes the round trip through metadata; func_176221_a restores TYPE.
        return ((Integer)state.func_177229_b(AGE)).intValue();
    }
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
		// TYPE comes from the tile's getPlantType when a TileEntityHerbalTwine is present and is
		// NONE otherwise.
		if(worldIn.func_175625_s(pos) instanceof TileEntityHerbalTwine)
		{
			TileEntityHerbalTwine tile = (TileEntityHerbalTwine)worldIn.func_175625_s(pos);
	        return state.func_177226_a(TYPE, tile.getPlantType());
		}
		return state.func_177226_a(TYPE, EnumPlantType.NONE);
    }

	protected BlockStateContainer func_180661_e()
    {
        // TYPE is declared so states can carry it, even though metadata holds only AGE.
        return new BlockStateContainer(this, new IProperty[] {AGE, TYPE});
    }

	@Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Returns field_185506_k for every state and position.
        return field_185506_k;
    }
}
