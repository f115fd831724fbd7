/*
 * Defines a stone tile block with one variant per EnumTileStyles value in the VARIANT state
 * property, BIG by default. Constructing it registers the block and an ItemBlockTile, and stack
 * metadata carries the style index. Placement turns that metadata into VARIANT, while the meta
 * conversion, picked stack and the index returned by func_180651_a turn VARIANT back into the same
 * number, so the style survives saving and breaking.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockTile;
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

public class BlockTile extends Block implements IHasModel {

    public static final PropertyEnum<EnumTileStyles> VARIANT = PropertyEnum.<EnumTileStyles>func_177709_a("variant", EnumTileStyles.class);

    public BlockTile(String name) {
        super(Material.field_151576_e);
        // BIG is the default, which func_176223_P returns before VARIANT is replaced in placement
        // and meta lookup.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumTileStyles.BIG));
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);

        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(1.5F);
        this.func_149752_b(8F);

        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockTile(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for(int i = 0; i < EnumTileStyles.values().length; i++) {
            // One stack per style, inserted at the front of the list in enum order with metadata
            // equal to its position.
            items.add(i, new ItemStack(this, 1, i));
        }
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Builds from the default state rather than the parent's placement result, then sets
        // VARIANT from the stack metadata.
        return this.func_176223_P().func_177226_a(VARIANT, EnumTileStyles.getFromIndex(meta));
    }

    /**
     * Reads the style from the block currently at pos, not from the state argument.
     */
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(this, 1, ((EnumTileStyles) worldIn.func_180495_p(pos).func_177229_b(VARIANT)).getIndex()); }

    /**
     * Returns the style index, the same number func_176201_c stores.
     */
    @Override
    public int func_180651_a(IBlockState state) { return ((EnumTileStyles) state.func_177229_b(VARIANT)).getIndex(); }

    @Override
    public void registerModels() {
        // Uses the proxy's metadata registration, since stacks of this block differ by metadata.
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Inverse of func_176201_c below; the two must stay in step or saved tiles reload with
        // another style.
        return this.func_176223_P().func_177226_a(VARIANT, EnumTileStyles.getFromIndex(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((EnumTileStyles) state.func_177229_b(VARIANT)).getIndex();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // VARIANT must be declared here for the states above to carry it.
        return new BlockStateContainer(this, new IProperty[] {VARIANT});
    }
}
