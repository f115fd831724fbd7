/*
 * A horizontally facing leaf block that can only hang off the side of a palm_top and is dropped
 * once that support is gone. Placement turns the clicked face into a FACING value that points back
 * at the support. On every neighbour change, canBlockStay follows FACING to recheck that support,
 * and canPlaceBlock applies the matching test for a candidate face. FACING is stored in metadata
 * as its horizontal index. The constructor adds the block and a matching ItemBlock to the shared
 * BLOCKS and ITEMS lists.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockPalmLeaves extends BlockHorizontal implements IHasModel {

    public BlockPalmLeaves(String name) {
        super(Material.field_151585_k);
        // The default state faces NORTH, so a state built without a placement still carries a
        // valid facing.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty)field_185512_D, EnumFacing.NORTH));
        this.setRegistryName(name);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_149663_c(name);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state)
    {
        // FACING points from the leaf toward its support, so one step along it reaches the
        // palm_top; for example, a leaf at x=5 facing WEST checks x=4.
        pos = pos.func_177972_a((EnumFacing) state.func_177229_b((IProperty)field_185512_D));
        IBlockState blockState = worldIn.func_180495_p(pos);
        if (blockState.func_177230_c() == BlockRegistry.palm_top) {
            return true;
        }
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * The clicked side must be horizontal and must have a palm_top behind it.
     */
    public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
    {
        return canPlaceBlock(worldIn, pos, side);
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Passes if any of the six directions finds support, but UP and DOWN always fail inside
        // canPlaceBlock, so only the four horizontal sides can succeed.
        for (EnumFacing enumfacing : EnumFacing.values())
        {
            if (canPlaceBlock(worldIn, pos, enumfacing))
            {
                return true;
            }
        }
        return false;
    }

    protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction)
    {
        // Steps against the direction to reach the block that was clicked; placing on the east
        // face of a palm_top at x=4 puts the leaf at x=5 and checks x=4.
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        IBlockState blockState = worldIn.func_180495_p(blockpos);
        Block block = blockState.func_177230_c();
        if (block == BlockRegistry.palm_top)
        {
            // Vertical directions always fail, and horizontal ones must also pass a further static
            // check on the support block.
            return direction != EnumFacing.UP && direction != EnumFacing.DOWN ? !func_193382_c(block) : false;
        }
        else
        {
            return false;
        }
    }

    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // When a structure is rotated, FACING turns with it, so the leaf still points at its
        // rotated support.
        return state.func_177226_a((IProperty)field_185512_D, rot.func_185831_a((EnumFacing) state.func_177229_b((IProperty)field_185512_D)));
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // A click on a top or bottom face falls back to NORTH, which the flip below turns into
        // SOUTH.
        if (!facing.func_176740_k().func_176722_c()) {
            facing = EnumFacing.NORTH;
        }

        // Stores the opposite of the clicked face, so FACING points back toward the block that was
        // clicked on.
        return this.func_176223_P().func_177226_a((IProperty)field_185512_D, facing.func_176734_d());
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Any neighbour change reruns the support check, and losing the palm_top drops the leaf.
        if (!canBlockStay(worldIn, pos, state)) {
            dropBlock(worldIn, pos, state);
        }
    }

    private void dropBlock(World worldIn, BlockPos pos, IBlockState state) {
        // Sets air first with flag 3, which updates neighbours and syncs clients, then spawns
        // drops with fortune 0 from the old state that was passed in, because the position no
        // longer holds it.
        worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        this.func_176226_b(worldIn, pos, state, 0);
    }

    @Override
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
        super.func_180653_a(worldIn, pos, state, chance, fortune);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Reads the same horizontal index that getMetaFromState writes, so a facing survives a
        // save and reload.
        return this.func_176223_P().func_177226_a((IProperty)field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        // Only the two low bits are used: SOUTH, WEST, NORTH and EAST give 0 to 3.
        i |= ((EnumFacing) state.func_177229_b((IProperty)field_185512_D)).func_176736_b();
        return i;
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_185512_D});
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // Reports an undefined shape for every face and state.
        return BlockFaceShape.UNDEFINED;
    }
}
