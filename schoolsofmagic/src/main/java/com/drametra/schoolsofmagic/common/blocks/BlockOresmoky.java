/*
 * A block that is dug with a shovel at harvest level 3, drops a chosen item one or two at a time,
 * renders with cutout transparency and slows entities that stand in it. The constructor stores the
 * drop item, and the drop method returns that item for every state, fortune level and random roll.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockOresmoky extends SOMBlock {

    private Item drop;

    /**
     * The box covers the full footprint but is only 0.875 high, so an entity standing on it sits
     * inside the block's space, as it does on soul sand.
     */
    protected static final AxisAlignedBB ORESAND_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.875D, 1.0D);

    public BlockOresmoky(String name, Item item, Material material) {
        super(name, material, CreativeTabRegistry.BLOCKS_TAB);
        this.setHarvestLevel("shovel", 3);
        this.func_149672_a(SoundType.field_185855_h);
        this.drop = item;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return this.drop;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    public int func_149745_a(Random rand)
    {
        // The drop count is 1 or 2, because nextInt(2) gives 0 or 1.
        return 1 + rand.nextInt(2);
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return ORESAND_AABB;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // Each contact call multiplies both horizontal velocity components by 0.4 and leaves
        // vertical motion alone; for example, 0.5 becomes 0.2.
        entityIn.field_70159_w *= 0.4D;
        entityIn.field_70179_y *= 0.4D;
    }
}
