/*
 * Defines a stone-material brick block with one variant per EnumMagicType constant, held in TYPE.
 * Metadata is the constant's ordinal, and item stacks, placement, the creative list, func_180651_a
 * and both meta conversions all use it. Reordering the enum therefore renumbers every variant.
 * Construction adds the block and an ItemBlockMagicGemBlock for it to the shared registry lists.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockMagicGemBlock;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockHardClayBricks extends Block implements IHasModel
{
	public static final PropertyEnum<EnumMagicType> TYPE = PropertyEnum.func_177709_a("type", EnumMagicType.class);
	
	public BlockHardClayBricks(String name)
	{
		super(Material.field_151576_e);
		this.setRegistryName(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(1.25F);
		this.func_149752_b(7.0F);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
		// The item takes the block's registry name, so setRegistryName must already have run.
		ItemRegistry.ITEMS.add(new ItemBlockMagicGemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // Reads TYPE from the world state at pos instead of the state argument and uses its
        // ordinal as the stack's metadata.
        return new ItemStack(this, 1, worldIn.func_180495_p(pos).func_177229_b(TYPE).ordinal());
    }
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // meta indexes EnumMagicType.values() directly; any meta at or beyond the number of
        // constants throws ArrayIndexOutOfBoundsException.
        return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(TYPE, EnumMagicType.values()[meta]);
    }
	
	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer( Item.func_150898_a( this ) );
	}
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        // Inserts one stack per constant at list index i with metadata i. With three constants,
        // the variants end up at positions 0, 1 and 2, ahead of anything already in the list.
        for (int i = 0; i < EnumMagicType.values().length; i++)
        {
            items.add(i, new ItemStack(this, 1, i));
        }
    }
	
	public int func_180651_a(IBlockState state)
    {
        return ((EnumMagicType) state.func_177229_b(TYPE)).ordinal();
    }
	
	/**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
	public IBlockState func_176203_a(int meta)
    {
        // Indexes the values directly, as placement does, so meta must be below
        // EnumMagicType.values().length.
        return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.values()[meta]);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
	public int func_176201_c(IBlockState state)
    {
        return ((EnumMagicType)state.func_177229_b(TYPE)).ordinal();
    }
    
    protected BlockStateContainer func_180661_e()
    {
        // TYPE is the only property, so its ordinal is all the metadata there is.
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
}
