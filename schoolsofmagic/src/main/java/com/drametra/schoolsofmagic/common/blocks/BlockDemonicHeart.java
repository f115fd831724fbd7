/*
 * Defines a horizontally facing iron block drawn by an animated tile entity renderer; it creates a
 * TileEntityDemonHeart and records the placing entity as its owner. The constructor both
 * configures the block and adds it, with a matching ItemBlock, to the registries' BLOCKS and ITEMS
 * lists. Facing is chosen at placement to point back at the placer and is the only property,
 * stored in metadata as its horizontal index.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityDemonHeart;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDemonicHeart extends Block implements ITileEntityProvider, IHasModel
{
	
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    
	public BlockDemonicHeart(String name)
	{
		super(Material.field_151573_f);
        // A light level of 0.2 gives (int)(15 * 0.2) = 3 block light.
        this.func_149715_a(0.2F);
        // Resistance is set here and again below, and the later call with 0.5 is the value that
        // stays.
        this.func_149752_b(0.8F);
        this.func_149672_a(SoundType.field_185859_l);
        this.func_149675_a(true);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.EQUIPMENT_TAB);
        func_149711_c(0.5f);
        func_149752_b(0.5f);
        func_149663_c(name);
        
        // Constructing the block registers it as a side effect, so each call of this constructor
        // adds another entry to both lists.
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }

    /**
     * Gets the Rendertype of the Block. Can be set to <code>EntityBlock</code> for TileEntitySpecialRenderers!
     * @param state The current blockstate
     */
    public EnumBlockRenderType func_149645_b(IBlockState state) 
    {return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;}

	/**Interface required for model registration. */
	@Override
	public void registerModels() 
	{
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Every meta value gets a new heart tile entity, which later holds the owner set in
		// func_180633_a.
		return new TileEntityDemonHeart();
	}
	
	/**Handles the orientation when the block is placed. */
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
        // Faces opposite the placer's horizontal facing, so a player looking north sets FACING to
        // SOUTH and the front turns toward them.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

	/**Handles the orientation when the block is placed. */
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Rewrites the same facing with flag 2 (send the change to clients), then casts the tile
        // entity at pos, relying on func_149915_a having already created a TileEntityDemonHeart
        // there.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
        ((TileEntityDemonHeart)worldIn.func_175625_s(pos)).setOwner(placer);
    }
    
	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
    public IBlockState func_176203_a(int meta)
    {
        // Maps meta through the horizontal index, so meta 2 gives NORTH, and func_176201_c stores
        // that index back, which keeps values between 0 and 3.
        return this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    /**Convert the BlockState into the correct metadata value */
    public int func_176201_c(IBlockState state)
    {
    	return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    public boolean func_149662_c(IBlockState state)
    {
        // Not opaque and not a full cube, so neighbours still render their faces next to the
        // animated model.
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
}
