/*
 * The crown block of a palm trunk: narrower than a full cube, wood-like and flammable, with random
 * ticks that sometimes hang a coconut beside the log beneath it on the server. The sapling's
 * generateTree places this block and turns it into a log once a new top grows above. Palm leaves
 * need it beside them, and saplings may stand on it.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPalmTop extends SOMBlock {

    protected static final AxisAlignedBB LOG_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);

    public BlockPalmTop(String name) {
        super(name, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
        this.func_149752_b(0.8F);
        this.func_149672_a(SoundType.field_185848_a);
        // Turns on random ticks; without them the coconut step below would never run.
        this.func_149675_a(true);
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }


    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Coconuts are placed only on the server, after the parent tick.
        if (!worldIn.field_72995_K)
        {
            super.func_180650_b(worldIn, pos, state, rand);

            // Needs light of 9 or more above, a 1-in-7 roll and a log_palm directly below, so a
            // top resting on another top or on ground bears nothing.
            if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0 && worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockRegistry.log_palm) {
                // One side is picked first and only that side's check can match, so each passing
                // roll adds at most one coconut, and none if the chosen spot is not air.
                int choice = rand.nextInt(4);
                if (worldIn.func_175623_d(pos.func_177977_b().func_177974_f()) && choice == 0) {
                    // Each coconut faces back toward the log, so the one on the east side faces
                    // WEST.
                    worldIn.func_175656_a(pos.func_177977_b().func_177974_f(), BlockRegistry.coconut.func_176223_P().func_177226_a(BlockCoconut.field_185512_D, EnumFacing.WEST));
                }
                if (worldIn.func_175623_d(pos.func_177977_b().func_177976_e()) && choice == 1) {
                    worldIn.func_175656_a(pos.func_177977_b().func_177976_e(), BlockRegistry.coconut.func_176223_P().func_177226_a(BlockCoconut.field_185512_D, EnumFacing.EAST));
                }
                if (worldIn.func_175623_d(pos.func_177977_b().func_177968_d()) && choice == 2) {
                    worldIn.func_175656_a(pos.func_177977_b().func_177968_d(), BlockRegistry.coconut.func_176223_P().func_177226_a(BlockCoconut.field_185512_D, EnumFacing.NORTH));
                }
                if (worldIn.func_175623_d(pos.func_177977_b().func_177978_c()) && choice == 3) {
                    worldIn.func_175656_a(pos.func_177977_b().func_177978_c(), BlockRegistry.coconut.func_176223_P().func_177226_a(BlockCoconut.field_185512_D, EnumFacing.SOUTH));
                }
            }
        }
    }


    @Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        // Answers false on every side to neighbours that ask whether they may connect.
        return false;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // The box is inset 0.125 on each horizontal side and keeps full height, giving a thinner
        // trunk.
        return LOG_AABB;
    }

    public boolean func_149686_d(IBlockState state)
    {
        // Neither a full cube nor opaque, which matches the narrowed box.
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean isWood(IBlockAccess world, BlockPos pos) {
        // Counts as wood and as able to hold leaves in Forge's checks, and it burns with
        // flammability 5.
        return true;
    }

    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return true;
    }

    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return true;
    }

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return 5;
    }
}
