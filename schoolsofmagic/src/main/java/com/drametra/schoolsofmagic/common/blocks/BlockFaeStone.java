/*
 * A stone block with one state property, VARIANT, whose index serves as both the block metadata
 * and the item damage value. The placing item's meta picks the variant on placement, and the
 * creative tab lists one stack per variant. Pick-block returns the variant at the position, and
 * breaking the normal variant gives the cobble variant's damage value. Its item is an
 * ItemBlockFaeStone registered under the same name.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockFaeStone;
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

public class BlockFaeStone extends Block implements IHasModel
{
    /**
     * Every EnumFaeStone value is a valid state, and NORMAL is set as the default just below.
     */
    public static final PropertyEnum<EnumFaeStone> VARIANT = PropertyEnum.func_177709_a("variant", EnumFaeStone.class);

    public BlockFaeStone(String name)
    {
        super(Material.field_151576_e);
        // Makes the default state the normal variant.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumFaeStone.NORMAL));
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(1.5f);
        this.func_149752_b(10f);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockFaeStone(this).setRegistryName(this.getRegistryName()));
    }

    /**
     * Adds one stack for each EnumFaeStone value, with damage equal to the value's position in
     * values(), so each variant appears in the creative tab.
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        for (int i = 0; i < EnumFaeStone.values().length; ++i)
        {
            items.add(i, new ItemStack(this, 1, i));
        }
    }

    /**
     * The meta comes from the placing item and is read as a variant index, so the item's damage
     * decides which variant is placed.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        return this.func_176223_P().func_177226_a(VARIANT, EnumFaeStone.getFromIndex(meta));
    }

    /**
     * Reads the state at pos instead of the passed state and returns a single stack whose damage
     * is that variant's index.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(this, 1, worldIn.func_180495_p(pos).func_177229_b(VARIANT).getIndex());
    }

    // The normal variant drops as cobble
    public int func_180651_a(IBlockState state)
    {
        // Every other variant keeps its own index as the damage value.
        return state.func_177229_b(VARIANT) == EnumFaeStone.NORMAL ? EnumFaeStone.COBBLE.getIndex() : state.func_177229_b(VARIANT).getIndex();
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    /**
     * Meta and variant index are the same number in both directions.
     */
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(VARIANT, EnumFaeStone.getFromIndex(meta));
    }

    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(VARIANT).getIndex();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, VARIANT);
    }
}
