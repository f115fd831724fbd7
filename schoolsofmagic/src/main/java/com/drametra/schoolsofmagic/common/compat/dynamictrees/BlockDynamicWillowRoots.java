/*
 * A willow roots block that sits in a Dynamic Trees structure as a ROOT tree part.
 * BlockBranchWillow creates it from a willow branch, and func_176206_d puts the branch back. Its
 * state packs a radius of 1 to 8 and a grassy flag into one metadata value. The grassy flag
 * changes the block's sound, the items from func_180643_i and getPickBlock, and its behaviour in
 * func_180650_b: grassy roots can lose the flag or spread grass onto nearby plain dirt, and plain
 * roots can turn grassy next to grass. Its ITreePart methods return fixed values and never change
 * the growth or analysis signals they receive.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.api.cells.CellNull;
import com.ferreusveritas.dynamictrees.api.cells.ICell;
import com.ferreusveritas.dynamictrees.api.network.MapSignal;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.api.treedata.ITreePart;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDynamicWillowRoots extends Block implements ITreePart {

    /**
     * The radius range 1 to 8 fills the three low metadata bits, and GRASSY takes the value-8 bit.
     */
    public static final PropertyInteger RADIUS = PropertyInteger.func_177719_a("radius", 1, 8);
    public static final PropertyBool GRASSY = PropertyBool.func_177716_a("grassy");

    public BlockDynamicWillowRoots()
    {
        super(Material.field_151578_c);
        // The default state is radius 1 and not grassy. BlockBranchWillow starts from this state
        // and overrides the radius.
        this.func_180632_j(this.func_176223_P().func_177226_a(RADIUS, 1).func_177226_a(GRASSY, false));
        this.func_149711_c(0.8F);
        this.func_149675_a(true);
        this.func_149672_a(SoundType.field_185849_b);
        this.setRegistryName("som", "willowroots");
    }

    @Override
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
        if(((Boolean) state.func_177229_b(GRASSY)).booleanValue())
        {
            return SoundType.field_185850_c;
        }
        else
        {
            return SoundType.field_185849_b;
        }
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Nothing happens when field_72995_K is true, or when func_175697_a reports false for pos
        // with a range of 3.
        if (!worldIn.field_72995_K)
        {
            if (!worldIn.func_175697_a(pos, 3))
            {
                return;
            }

            // Grassy roots lose the flag when func_175671_l above them is under 4 and the block
            // above has light opacity over 2. Otherwise the spreading loop runs only when that
            // value is 9 or more.
            if (((Boolean)state.func_177229_b(GRASSY)).booleanValue() && worldIn.func_175671_l(pos.func_177984_a()) < 4 && worldIn.func_180495_p(pos.func_177984_a()).getLightOpacity(worldIn, pos.func_177984_a()) > 2) {
                worldIn.func_175656_a(pos, state.func_177226_a(GRASSY, false));
            } else if (worldIn.func_175671_l(pos.func_177984_a()) >= 9) {
                for (int i = 0; i < 4; ++i) {
                    // Four tries, each at an offset of -1 to 1 on x and z and -3 to 1 on y. For
                    // example, nextInt(5) returning 0 gives y-3, and returning 4 gives y+1.
                    BlockPos targetPos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);

                    // The whole tick stops at the first target within heights 0 to 255 for which
                    // func_175667_e is false, so the remaining tries are not made.
                    if (targetPos.func_177956_o() >= 0 && targetPos.func_177956_o() < 256 && !worldIn.func_175667_e(targetPos)) {
                        return;
                    }

                    IBlockState aboveState = worldIn.func_180495_p(targetPos.func_177984_a());
                    IBlockState targetState = worldIn.func_180495_p(targetPos);

                    // Grassy roots turn a target of plain dirt (DirtType.DIRT only) into the
                    // field_150349_c block when func_175671_l above the target is at least 4 and
                    // the opacity check passes.
                    if (((Boolean)state.func_177229_b(GRASSY)).booleanValue() && targetState.func_177230_c() == Blocks.field_150346_d && ((BlockDirt.DirtType)targetState.func_177229_b(BlockDirt.field_176386_a)) == BlockDirt.DirtType.DIRT && worldIn.func_175671_l(targetPos.func_177984_a()) >= 4 && aboveState.getLightOpacity(worldIn, pos.func_177984_a()) <= 2) {
                        worldIn.func_175656_a(targetPos, Blocks.field_150349_c.func_176223_P());
                    }

                    // Plain roots turn grassy next to field_150349_c or any block whose state has
                    // GRASSY set. containsKey runs first so blocks without the property are never
                    // asked for it. Later tries still read the original state argument, not the
                    // new grassy one.
                    if (!((Boolean)state.func_177229_b(GRASSY)).booleanValue() && (targetState.func_177230_c() == Blocks.field_150349_c || targetState.func_177228_b().containsKey(GRASSY) && ((Boolean)targetState.func_177229_b(GRASSY))) && worldIn.func_175671_l(pos.func_177984_a()) >= 9 && aboveState.getLightOpacity(worldIn, targetPos.func_177984_a()) <= 2) {
                        worldIn.func_175656_a(pos, state.func_177226_a(GRASSY, true));
                    }
                }
            }
        }
    }

    @Override
    protected ItemStack func_180643_i(IBlockState state) {
        // Grassy roots give the field_150349_c item and plain roots the field_150346_d item.
        if(state.func_177229_b(GRASSY).booleanValue())
        {
            return new ItemStack(Item.func_150898_a(Blocks.field_150349_c));
        }
        else
        {
            return new ItemStack(Item.func_150898_a(Blocks.field_150346_d));
        }
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        NonNullList<ItemStack> ret = NonNullList.func_191196_a();
        // Drops a single field_150346_d stack whether or not GRASSY is set, unlike func_180643_i
        // and getPickBlock.
        ret.add(new ItemStack(Item.func_150898_a(Blocks.field_150346_d)));
        return ret;
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        if(state.func_177229_b(GRASSY).booleanValue())
        {
            return new ItemStack(Item.func_150898_a(Blocks.field_150349_c));
        }
        else
        {
            return new ItemStack(Item.func_150898_a(Blocks.field_150346_d));
        }
    }

    @Override
    public void func_176206_d(World world, BlockPos pos, IBlockState state)
    {
        // After the inherited handling, the position is set to DynamicTreesCompat.willowBranch
        // carrying this block's radius, which undoes the conversion made by BlockBranchWillow.
        super.func_176206_d(world, pos, state);
        world.func_175656_a(pos, DynamicTreesCompat.willowBranch.func_176223_P().func_177226_a(RADIUS, state.func_177229_b(RADIUS)));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Both properties must be listed here, or withProperty calls on them would fail.
        IProperty[] listedProperties = new IProperty[] {RADIUS, GRASSY};
        return new BlockStateContainer(this, listedProperties);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta 0 to 7 is plain and 8 to 15 is grassy, with radius (meta & 7) + 1. For example,
        // meta 10 gives radius 3, grassy.
        if(meta >= 8)
        {
            return this.func_176223_P().func_177226_a(RADIUS, (meta&7)+1).func_177226_a(GRASSY, true);
        }
        else
        {
            return this.func_176223_P().func_177226_a(RADIUS, (meta&7)+1).func_177226_a(GRASSY, false);
        }

    } // convert meta to blockstate

    @Override
    public int func_176201_c(IBlockState state) {
        // The inverse of func_176203_a: radius 3 grassy gives 2 + 8 = 10, and radius 8 plain gives
        // 7.
        return state.func_177229_b(RADIUS) - 1 + (state.func_177229_b(GRASSY)?8:0);
    } // convert blockstate to meta

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    @Override
    public ICell getHydrationCell(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing dir, ILeavesProperties leavesProperties) {
        // Returns the null cell for every direction and leaves properties.
        return CellNull.NULLCELL;
    }

    @Override
    public GrowSignal growSignal(World world, BlockPos pos, GrowSignal signal) {
        // Grow signals pass through unchanged.
        return signal;
    }

    @Override
    public int probabilityForBlock(IBlockState state, IBlockAccess blockAccess, BlockPos pos, BlockBranch from) {
        // Returns 0 for every state and branch.
        return 0;
    }

    @Override
    public int getRadiusForConnection(IBlockState state, IBlockAccess world, BlockPos pos, BlockBranch from, EnumFacing side, int fromRadius) {
        // Reports 8, the top of the RADIUS range, whatever the connecting branch's radius is.
        return 8;
    }

    @Override
    public int getRadius(IBlockState state) {
        // Reads the radius only from a state of this block; any other state gives 0.
        return state.func_177230_c() == this ? state.func_177229_b(RADIUS).intValue() : 0;
    }

    @Override
    public boolean shouldAnalyse() {
        // Analysis is declined here, and analyse below returns the signal untouched.
        return false;
    }

    @Override
    public MapSignal analyse(IBlockState state, World world, BlockPos pos, EnumFacing fromDir, MapSignal signal) {
        return signal;
    }

    @Override
    public TreeFamily getFamily(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
        // The roots belong to no tree family.
        return TreeFamily.NULLFAMILY;
    }

    @Override
    public int branchSupport(IBlockState blockState, IBlockAccess blockAccess, BlockBranch branch, BlockPos pos, EnumFacing dir, int radius) {
        // The support value is built from setSupport(1, 1) whatever the direction or radius.
        return BlockBranch.setSupport(1, 1);
    }

    @Override
    public TreePartType getTreePartType() {
        return TreePartType.ROOT;
    }
}
