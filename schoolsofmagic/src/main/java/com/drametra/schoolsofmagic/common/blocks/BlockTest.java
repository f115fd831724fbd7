/*
 * Defines a see-through SOMBlock in the blocks tab: it reports itself as neither opaque nor a full
 * cube and draws in the cutout layer, so each texture pixel is either fully shown or fully hidden.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;

public class BlockTest extends SOMBlock
{
    public BlockTest(String name, Material material)
    {
        super(name, material, CreativeTabRegistry.BLOCKS_TAB);
    }

    /**
     * Not opaque, so faces of neighbouring blocks behind it are still drawn.
     */
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
}
