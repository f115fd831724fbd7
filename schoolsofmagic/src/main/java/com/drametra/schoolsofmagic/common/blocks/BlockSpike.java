/*
 * Defines a non-full block whose placed copies each get a new TileEntitySpike from func_149915_a.
 * When an entity places it, the block gives that tile entity a random x and z offset, so
 * neighbouring spikes do not line up. Material, sound and creative tab come from the caller, and
 * constructing it registers both the block and a plain ItemBlock.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpike;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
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

public class BlockSpike extends Block implements ITileEntityProvider, IHasModel
{
    public BlockSpike(String name, Material material, SoundType sound, CreativeTabs tab)
    {
        super(material);
        this.func_149672_a(sound);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149647_a(tab);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Runs the parent's placement handling first; the tile entity at pos is then looked up and
        // only touched if it is a TileEntitySpike.
        super.func_180633_a(worldIn, pos, state, placer, stack);

        if(worldIn.func_175625_s(pos) instanceof TileEntitySpike)
        {
            // Each offset is 0.25 minus up to 0.5, so it lies in (-0.25, 0.25]; a draw of 0.2
            // gives 0.15. A fresh Random is made per placement.
            Random rand = new Random();
            ((TileEntitySpike) worldIn.func_175625_s(pos)).setxOffset(0.25 - (rand.nextDouble() * 0.5));
            ((TileEntitySpike) worldIn.func_175625_s(pos)).setzOffset(0.25 - (rand.nextDouble() * 0.5));
        }
    }

    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        // With the animated entity-block type no static block model is drawn, so the block's look
        // depends on its tile entity's rendering.
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntitySpike();
    }

    public boolean func_149662_c(IBlockState state)
    {
        // Not opaque and not a full cube, so faces of neighbouring blocks are not hidden behind
        // it.
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // UNDEFINED on every face, so no side is reported as a solid face to neighbours.
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public void registerModels()
    {
        // Only metadata 0 gets a model, matching the single plain ItemBlock this block registers.
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
