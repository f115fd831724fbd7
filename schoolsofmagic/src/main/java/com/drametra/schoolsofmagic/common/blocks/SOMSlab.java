/*
 * Base class for wood slabs, whose subclasses choose single or double through the inherited double
 * check. A single slab stores its half in metadata, while a double slab stores nothing. A dummy
 * variant property fills the variant slot the parent slab class requires. The constructor
 * registers only the block, not an item. The drop is a half-slab chosen by searching the block's
 * name for a wood name.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.imitationcore.common.utils.DummyBlockProperty;
import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class SOMSlab extends BlockSlab implements IHasModel
{

    /**
     * One shared dummy property fills the parent's variant slot, because each slab has a single
     * variant.
     */
    public static final DummyBlockProperty DUMMY_VARIANT = DummyBlockProperty.create("dummy");

    public SOMSlab(String name, float hardness, float resistance, Material material, CreativeTabs tab)
    {
        super(material);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149647_a(tab);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);

        IBlockState iblockstate = this.field_176227_L.func_177621_b();
        // Double slabs have no half, so only single slabs get BOTTOM in their default state.
        if(!this.func_176552_j())
        iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        this.func_180632_j(iblockstate);
        this.field_149783_u = true;
        // Only the block is added to the shared list. This constructor creates no item.
        BlockRegistry.BLOCKS.add(this);
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    public IProperty<?> func_176551_l()
    {
        return DUMMY_VARIANT;
    }

    public Comparable<?> func_185674_a(ItemStack stack)
    {
        // Every stack maps to the same value, since each slab has one variant.
        return false;
    }

    public int func_180651_a(IBlockState state)
    {
        return 0;
    }

    public IBlockState func_176203_a(int meta)
    {
        // With two halves this computes (meta + 1) % 2, so meta 1 gives ordinal 0 and meta 2 gives
        // ordinal 1, which inverts the encoding below. Adding the length before subtracting 1
        // keeps meta 0 from going negative; it gives ordinal 1.
        if(!this.func_176552_j())
        return this.func_176223_P().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.values()[(meta + EnumBlockHalf.values().length - 1) % EnumBlockHalf.values().length]);
        else return this.func_176223_P();
    }

    public int func_176201_c(IBlockState state)
    {
        // A single slab encodes as 1 plus its half's ordinal, so 1 or 2, and a double slab always
        // encodes as 0.
        if(this.func_176552_j())
        return 0;
        else return 1 + ((EnumBlockHalf)state.func_177229_b(field_176554_a)).ordinal();
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        Block block = null;
        // Each wood name is checked in turn and later matches overwrite earlier ones, so a name
        // containing both pine and yew drops the yew half-slab.
        if(func_149739_a().contains("ash")) block = BlockRegistry.halfslab_ash;
        if(func_149739_a().contains("elder")) block = BlockRegistry.halfslab_elder;
        if(func_149739_a().contains("pine")) block = BlockRegistry.halfslab_pine;
        if(func_149739_a().contains("willow")) block = BlockRegistry.halfslab_willow;
        if(func_149739_a().contains("yew")) block = BlockRegistry.halfslab_yew;
        if(func_149739_a().contains("verde")) block = BlockRegistry.halfslab_verde;
        return Item.func_150898_a(block);
    }

    /**
     * The half and the dummy variant must both be listed here for the state calls above to accept
     * them.
     */
    protected BlockStateContainer func_180661_e(){return new BlockStateContainer(this, new IProperty[] {field_176554_a, DUMMY_VARIANT});}
}
