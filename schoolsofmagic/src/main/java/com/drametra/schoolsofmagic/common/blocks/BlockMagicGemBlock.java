/*
 * Defines a stone-material block with one TYPE property over EnumMagicType, where the item meta,
 * the state meta and the TYPE index are the same number. Placement reads the item meta into TYPE.
 * Pick stacks and func_180651_a turn TYPE back into that index, and func_176201_c and
 * func_176203_a convert between a state and its meta. The constructor adds the block and an
 * ItemBlockMagicGemBlock with the same registry name to the shared registry lists.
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMagicGemBlock extends Block implements IHasModel {

    /**
     * TYPE is the only property in func_180661_e, so each EnumMagicType value is one distinct
     * state.
     */
    public static final PropertyEnum<EnumMagicType> TYPE = PropertyEnum.func_177709_a("type", EnumMagicType.class);

    public BlockMagicGemBlock(String name)
    {
        super(Material.field_151576_e);
        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.func_149711_c(5.0F);
        this.func_149752_b(0.8F);
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185853_f);
        // Requires a pickaxe of level 2, one below the level BlockMagicOre asks for.
        this.setHarvestLevel("pickaxe", 2);

        BlockRegistry.BLOCKS.add(this);
        // Relies on setRegistryName having run above, because the item copies getRegistryName.
        ItemRegistry.ITEMS.add(new ItemBlockMagicGemBlock(this).setRegistryName(this.getRegistryName()));
    }

    /**
     * Returns true for every type and every position, so all variants count the same.
     */
    @Override
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
	{
        return true;
	}

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.SOLID;
    }

    /**
     * Adds one stack per EnumMagicType value, in index order, at positions 0 onward. Meta runs
     * from 0 to values().length - 1.
     */
    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) { for (int i = 0; i < EnumMagicType.values().length; i++) { items.add(i, new ItemStack(this, 1, i)); } }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.getFromIndex(meta)); }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(this, 1, worldIn.func_180495_p(pos).func_177229_b(BlockMagicGemBlock.TYPE).getIndex()); }

    /**
     * Returns the same index as func_176201_c. A block of type index 4 yields 4 both here and as
     * its meta.
     */
    @Override
    public int func_180651_a(IBlockState state)
    {
        return state.func_177229_b(TYPE).getIndex();
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.getFromIndex(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(TYPE).getIndex();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
}
