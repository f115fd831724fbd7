/*
 * Defines a flammable wood-material block with one variant per EnumWoodType value, kept in the
 * TYPE state property. Creating an instance registers both the block and an ItemBlockWood for it,
 * and item stacks of the block carry the variant as metadata. Placement reads that metadata into
 * TYPE, and the other overrides turn TYPE back into the same index, so a variant survives saving,
 * breaking and picking.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockWood;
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRottedPlanks extends Block implements IHasModel {

    /**
     * The only state property; func_180661_e lists it, and every conversion between state and
     * number goes through the getIndex/getFromIndex pair of EnumWoodType.
     */
    public static final PropertyEnum<EnumWoodType> TYPE = PropertyEnum.<EnumWoodType>func_177709_a("type", EnumWoodType.class);
    
    public BlockRottedPlanks(String name) {
        super(Material.field_151575_d);
        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.func_149711_c(0.3F);
        this.func_149663_c(name);
        this.func_149752_b(0.10F);
        this.func_149672_a(SoundType.field_185848_a);


        // The constructor itself adds the block and its item to the registry lists, so each name
        // must be constructed once; a second instance with the same name adds a duplicate entry.
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockWood(this).setRegistryName(this.getRegistryName()));

    }

    public boolean isWood(IBlockAccess world, BlockPos pos) {
        return true;
    }

    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return true;
    }

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return 5;
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // Reads the variant from the block actually at pos in the world, not from the state
        // argument, and uses its index as the stack's metadata.
        return new ItemStack(this, 1, ((EnumWoodType) worldIn.func_180495_p(pos).func_177229_b(TYPE)).getIndex());
    }

    @Override
    public int func_180651_a(IBlockState state)
    {
        return ((EnumWoodType) state.func_177229_b(TYPE)).getIndex();
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Keeps whatever the parent computes and only replaces TYPE, taken from the metadata of
        // the stack being placed; meta 2, for example, becomes the variant getFromIndex(2)
        // returns.
        return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(TYPE, EnumWoodType.getFromIndex(meta));
    }

    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for(int i = 0; i < EnumWoodType.values().length; i++) {
            // Inserts at position i, so the variants appear at the front of the list in enum
            // order, one stack per value with metadata equal to its position.
            items.add(i, new ItemStack(this, 1, i));
        }
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Inverse of func_176201_c below: the stored number is the variant index, so the two must
        // stay in step or saved blocks reload as another variant.
        return this.func_176223_P().func_177226_a(TYPE, EnumWoodType.getFromIndex(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((EnumWoodType) state.func_177229_b(TYPE)).getIndex();
    }


    @Override
    protected BlockStateContainer func_180661_e()
    {
        // TYPE must be declared here; a property missing from the container cannot be set on this
        // block's states.
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
}
