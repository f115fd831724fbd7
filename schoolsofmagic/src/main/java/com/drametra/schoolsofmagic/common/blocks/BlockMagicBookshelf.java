/*
 * Defines a bookshelf block whose single TYPE property holds an EnumWoodType value, and keeps the
 * item meta, the state meta and the TYPE index as the same number. Placing an item copies its meta
 * into TYPE. Pick and drop stacks turn TYPE back into that index, and func_176201_c and
 * func_176203_a convert between a state and its index. The constructor registers the block and a
 * matching ItemBlockWood in the shared registry lists.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockWood;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBookshelf;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMagicBookshelf extends BlockBookshelf implements IHasModel {

    /**
     * TYPE is the only property listed in func_180661_e, so the wood type index alone describes
     * each state of this block.
     */
    public static final PropertyEnum<EnumWoodType> TYPE = PropertyEnum.func_177709_a("type", EnumWoodType.class);

    public BlockMagicBookshelf(String name)
    {
        // This must run before the item below is built, because that item takes its registry name
        // from getRegistryName.
        setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.setHarvestLevel("axe", 0);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.func_149663_c(name);

        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockWood(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    /**
     * Adds one stack per EnumWoodType value, with meta from 0 to values().length - 1. Each stack
     * is inserted at position i, so they sit at the front of the list in index order.
     */
    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) { for (int i = 0; i < EnumWoodType.values().length; i++) { items.add(i, new ItemStack(this, 1, i)); } }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return this.func_176223_P().func_177226_a(TYPE, EnumWoodType.getFromIndex(meta)); }

    /**
     * Ignores the state argument and reads TYPE again from the world at pos. A shelf with type
     * index 2 yields a stack of count 1 and meta 2.
     */
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(this, 1, worldIn.func_180495_p(pos).func_177229_b(BlockMagicBookshelf.TYPE).getIndex()); }

    /**
     * Returns one shelf of the same type whatever the fortune. For example, type index 1 gives a
     * stack with meta 1.
     */
    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        return Lists.newArrayList(new ItemStack(this, 1, state.func_177229_b(TYPE).getIndex()));
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(TYPE, EnumWoodType.getFromIndex(meta));
    }

    @Override
    public int func_149745_a(Random random) { return 3; }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Items.field_151122_aG;
    }

    /**
     * This is the inverse of func_176203_a. Both must use the same getIndex and getFromIndex
     * mapping, or a state will not round-trip through its meta.
     */
    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(TYPE).getIndex();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }

    @Override
    public float getEnchantPowerBonus(World world, BlockPos pos)
    {
        return 1.0f;
    }
}
