/*
 * A cobweb variant drawn through a TileEntityDynamicWeb rather than a block model. Each block
 * creates that tile entity and uses the animated entity-block render type, so the normal block
 * model pass skips it. It registers itself with a plain ItemBlock and gives the inventory item a
 * model at meta 0.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityDynamicWeb;

import net.minecraft.block.BlockWeb;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDynamicWeb extends BlockWeb implements ITileEntityProvider, IHasModel
{
    /**
     * Only the name, tab, hardness, resistance and registration are set here; the rest of the web
     * behaviour comes from BlockWeb.
     */
    public BlockDynamicWeb(String name)
    {
        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.func_149663_c(name);
        this.func_149711_c(.5f);
        this.func_149752_b(.5f);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    /**
     * No face counts as a solid side, so neighbours cannot attach to it or rest against it as if
     * it were solid.
     */
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.ENTITYBLOCK_ANIMATED; }

    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityDynamicWeb();
    }

    /**
     * Not opaque and not a full cube, so the faces of adjacent blocks are still drawn.
     */
    public boolean func_149662_c(IBlockState state) { return false; }

    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
