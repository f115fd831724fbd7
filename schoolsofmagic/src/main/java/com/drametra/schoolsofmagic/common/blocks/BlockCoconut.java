/*
 * Defines a horizontally facing block that hangs on the side of a palm log or palm top and points
 * toward the block holding it. Placement takes the facing from the clicked face, the placement
 * checks and the neighbour-change check all look at the block in that direction, and the coconut
 * removes itself and drops its items once that support is gone. The facing also selects one of
 * four half-block boxes and is the only value saved in metadata. The constructor adds the block
 * and a matching item to the registry lists.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCoconut extends BlockHorizontal implements IHasModel
{
	/**
	 * Each box is half a block deep and flush with the support side: EAST spans x 0.4375 to
	 * 0.9375, touching the east face where the supporting palm block is.
	 */
	protected static final AxisAlignedBB COCOA_EAST_AABB = new AxisAlignedBB(0.4375D, 0.1875D, 0.25D, 0.9375D, 0.75D, 0.75D);
    protected static final AxisAlignedBB COCOA_WEST_AABB = new AxisAlignedBB(0.0625D, 0.1875D, 0.25D, 0.5625D, 0.75D, 0.75D);
    protected static final AxisAlignedBB COCOA_NORTH_AABB = new AxisAlignedBB(0.25D, 0.1875D, 0.0625D, 0.75D, 0.75D, 0.5625D);
    protected static final AxisAlignedBB COCOA_SOUTH_AABB = new AxisAlignedBB(0.25D, 0.1875D, 0.4375D, 0.75D, 0.75D, 0.9375D);

	public BlockCoconut(String name) {
		super(Material.field_151585_k);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
        
        this.setRegistryName(name);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149647_a(CreativeTabRegistry.MATERIALS_TAB);
        this.func_149663_c(name);
        
        // Each constructed instance goes into the block list and gets its own ItemBlock, with the
        // same registry name, in the item list.
        BlockRegistry.BLOCKS.add(this);
        
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
	// The coconut hangs from a palm log or palm top in the direction it faces.
	public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state) {
		// Reads the block one step in the facing direction, which is the support chosen at
		// placement; a coconut facing WEST needs a palm log or palm top directly west of it.
		pos = pos.func_177972_a(state.func_177229_b(field_185512_D));
	    IBlockState iblockstate = worldIn.func_180495_p(pos);

	    if (iblockstate.func_177230_c()==BlockRegistry.log_palm || iblockstate.func_177230_c()==BlockRegistry.palm_top) {
	    	return true;
	    } else {
	    	return false;
	    }
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
		return canPlaceBlock(worldIn, pos, side);
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// A spot is placeable if any of the six directions finds a support, though UP and DOWN
		// never pass.
		for (EnumFacing enumfacing : EnumFacing.values()) {
			if (canPlaceBlock(worldIn, pos, enumfacing)) {
				return true;
			}
        }
        return false;
	}
	
	static protected boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction) {
        // The support is the block behind the clicked face: clicking the east face of a log puts
        // the coconut east of it, and this reads the block to its west, the log.
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        IBlockState state = worldIn.func_180495_p(blockpos);
        Block block = state.func_177230_c();
        boolean logCheck = block==BlockRegistry.log_palm || block==BlockRegistry.palm_top;
        if (logCheck) {
        	// Only side faces count; clicks on the top or bottom of a palm block are refused.
        	if(direction==EnumFacing.UP || direction==EnumFacing.DOWN) {
        		return false;
        	} else {
        		// Even with a palm block below the click, the inherited static check on that block
        		// must return false.
        		return !func_193382_c(block);
        	}
        }
        return false;
    }
	
    /**
     * Not a full cube and not opaque, so neighbouring faces still render around it.
     */
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// NORTH and any other facing use the north box, spanning z 0.0625 to 0.5625 against the
		// north side.
		switch ((EnumFacing)state.func_177229_b(field_185512_D)) {
			case SOUTH:
				return COCOA_SOUTH_AABB;
			case WEST:
				return COCOA_WEST_AABB;
			case EAST:
				return COCOA_EAST_AABB;
			case NORTH:
			default:
				return COCOA_NORTH_AABB;
		}
	}
    
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Rotation turns the stored facing, so EAST rotated a quarter turn clockwise becomes
        // SOUTH.
        return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
    }
    
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
			int meta, EntityLivingBase placer) {
		// A clicked face on the vertical axis falls back to NORTH, which yields a SOUTH-facing
		// state.
		if (!facing.func_176740_k().func_176722_c()) {
            facing = EnumFacing.NORTH;
        }
		// The facing is opposite to the clicked face, so it points back at the support that
		// canBlockStay checks.
		return this.func_176223_P().func_177226_a(field_185512_D, facing.func_176734_d());
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Any neighbour change re-checks the support and removes the coconut if it is gone.
		if (!this.canBlockStay(worldIn, pos, state)) {
            this.dropBlock(worldIn, pos, state);
		}
	}
	
	private void dropBlock(World worldIn, BlockPos pos, IBlockState state) {
		// Replaces the block with air using flag 3, which updates neighbours and sends the change
		// to clients, then spawns drops from the state captured before removal, with fortune 0.
		worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		this.func_176226_b(worldIn, pos, state, 0);
	}
	
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
		super.func_180653_a(worldIn, pos, state, chance, fortune);
    }
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		// CUTOUT skips fully transparent texture pixels when drawing.
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata is the facing's horizontal index, and reading maps that index back to the same
		// facing, so the two methods round-trip.
		return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
	    int meta = 0;
	    meta |= ((EnumFacing)state.func_177229_b(field_185512_D)).func_176736_b();
	    return meta;
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_185512_D);
	}
	
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // UNDEFINED on every face, so neighbours never treat a side of the coconut as solid to
        // attach to.
        return BlockFaceShape.UNDEFINED;
    }
}
