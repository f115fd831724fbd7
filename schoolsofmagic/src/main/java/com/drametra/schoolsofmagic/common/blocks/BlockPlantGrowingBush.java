/*
 * Defines a bush that grows as a column of at most three blocks. The block with free space above
 * raises AGE from 0 to 3 on updates. At AGE 3, a block with fewer than three bush blocks in its
 * stack places a new bush above itself and resets to 0. A block whose support fails is dropped and
 * removed, both on updates and on neighbour changes. POSITION marks each block's place in the
 * column and is recomputed from neighbours by func_176221_a; metadata packs the state as POSITION
 * * 4 + AGE.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockPlantGrowingBush extends SOMPlant
{

    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);
    public static final PropertyInteger POSITION = PropertyInteger.func_177719_a("position", 0, 3);
    protected static final AxisAlignedBB OLEAND_AABB = new AxisAlignedBB(0.125D, 0.D, 0.125D, 0.875D, 1.D, 0.875D);

    public BlockPlantGrowingBush(String name) {
        super(name);
        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(AGE, 0));
        this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_149675_a(true);
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return OLEAND_AABB;
    }

    /**
     * Only an ocotillo at AGE 3 with at least one ocotillo below it yields anything: one
     * OCOTILLO_FLOWERS item drops, AGE resets to 0 and the method returns true. A bush resting on
     * one other ocotillo ends the loop with i = 2 and passes; a ground-level bush has i = 1 and
     * gets false.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        int i;
        int j = state.func_177229_b(AGE);
        // i ends as the height of the stack up to this block
        for (i=1; worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; i++);
        if ((this == BlockRegistry.plant_ocotillo) && (j > 2 && i > 1)) {
            func_180635_a(worldIn, pos, new ItemStack(ItemRegistry.item, 1, EnumMisc.OCOTILLO_FLOWERS.getIndex()));
            worldIn.func_180501_a(pos, state.func_177226_a(AGE, 0), 2);
            return true;
        }
        return false;
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        int i;
        // Only a block with no bush under it checks its support. It stops here if it was dropped;
        // blocks resting on another bush skip the check because the && short-circuits.
        if((worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() != this) && !this.checkForDrop(worldIn, pos, state)) return;
        if(worldIn.func_175623_d(pos.func_177984_a())) {
            for (i=1; worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; i++);
            // i counts this block plus the bush blocks beneath it, so growth is considered only in
            // columns of at most three.
            if (i < 4) {
                int j = state.func_177229_b(AGE);
                if(ForgeHooks.onCropsGrowPre(worldIn, pos, state, true)) {
                    // A ripe top block adds a block only when i < 3. At i = 2 it places a third
                    // block and drops back to AGE 0; at i = 3 it climbs to AGE 3 and then stays
                    // there.
                    if ((j == 3) && (i < 3)) {
                        worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
                        worldIn.func_180501_a(pos, state.func_177226_a(AGE, 0), 2);
                    } else if (j < 3) {
                        worldIn.func_180501_a(pos, state.func_177226_a(AGE, j + 1), 2);
                    }
                    // The post hook runs whenever the pre hook allowed growth, even when an AGE 3
                    // block at height three changed nothing.
                    ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                }
            }
        }
    }

    /**
     * The block below is accepted if canSustainPlant agrees, if it is this same bush (so columns
     * can stack), or, for ocotillo, if it is field_150354_m. Otherwise only field_150349_c,
     * field_150346_d or field_150354_m qualify, and only if a horizontal neighbour of that block
     * has material field_151586_h or is field_185778_de.
     */
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos.func_177977_b());
        Block block = state.func_177230_c();
        if (block.canSustainPlant(state, worldIn, pos.func_177977_b(), EnumFacing.UP, this)) return true;
        if (this == BlockRegistry.plant_ocotillo && block == Blocks.field_150354_m) return true;
        if (block == this) return true;
        if (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150354_m) {
            BlockPos blockpos = pos.func_177977_b();
            for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
            {
                IBlockState iblockstate = worldIn.func_180495_p(blockpos.func_177972_a(enumfacing));
                if (iblockstate.func_185904_a() == Material.field_151586_h || iblockstate.func_177230_c() == Blocks.field_185778_de)
                {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        this.checkForDrop(worldIn, pos, state);
    }

    /**
     * If func_176196_c fails, items are dropped from the given state before the position is
     * cleared. Returning false tells the update path to stop.
     */
    protected final boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state) {
        if(this.canBlockStay(worldIn, pos)) {
            return true;
        } else {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
            return false;
        }
    }

    public boolean canBlockStay(World worldIn, BlockPos pos) {
        return this.func_176196_c(worldIn, pos);
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return new ItemStack(this).func_77973_b();
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Returns a plain one-item stack of this block, so neither AGE nor POSITION is carried into
     * it.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(this);
    }

    /**
     * POSITION is rebuilt from neighbours instead of being taken from metadata. A bush both above
     * and below gives 2, only above gives 1, only below gives 3, and none gives 0. A three-high
     * column therefore reads 1, 2, 3 from the bottom up; AGE is kept unchanged.
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this) {
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this) {
                state = state.func_177226_a(POSITION, 2).func_177226_a(AGE, (Integer)state.func_177229_b(AGE));
            } else {
                state = state.func_177226_a(POSITION, 1).func_177226_a(AGE, (Integer)state.func_177229_b(AGE));
            }
        } else {
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this) {
                if (worldIn.func_180495_p(pos.func_177977_b().func_177977_b()).func_177230_c() == this) {
                    state = state.func_177226_a(POSITION, 3).func_177226_a(AGE, (Integer)state.func_177229_b(AGE));
                } else {
                    state = state.func_177226_a(POSITION, 3).func_177226_a(AGE, (Integer)state.func_177229_b(AGE));
                }
            } else {
                state = state.func_177226_a(POSITION, 0).func_177226_a(AGE, (Integer)state.func_177229_b(AGE));
            }
        }
        return state;
    }

    /**
     * Unpacks POSITION * 4 + AGE. For example, meta 9 gives POSITION 2 and AGE 1, and anything
     * from 12 up gives POSITION 3 with AGE meta - 12.
     */
    public IBlockState func_176203_a(int meta)
    {
        if(meta <= 3) {
            return field_176227_L.func_177621_b().func_177226_a(POSITION, 0).func_177226_a(AGE, meta);
        } else if (meta <= 7 && meta >= 4) {
            return field_176227_L.func_177621_b().func_177226_a(POSITION, 1).func_177226_a(AGE, meta - 4);
        } else if (meta <= 11 && meta >= 8) {
            return field_176227_L.func_177621_b().func_177226_a(POSITION, 2).func_177226_a(AGE, meta - 8);
        } else {
            return field_176227_L.func_177621_b().func_177226_a(POSITION, 3).func_177226_a(AGE, meta - 12);
        }
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * Inverse of func_176203_a: POSITION 3 with AGE 2 is stored as 14. The four AGE by four
     * POSITION values in the container fill metadata 0 to 15 exactly.
     */
    public int func_176201_c(IBlockState state)
    {
        if ((Integer)state.func_177229_b(POSITION) == 0) {
            return (Integer)state.func_177229_b(AGE);
        } else if ((Integer)state.func_177229_b(POSITION) == 1) {
            return (Integer)state.func_177229_b(AGE) + 4;
        } else if ((Integer)state.func_177229_b(POSITION) == 2) {
            return (Integer)state.func_177229_b(AGE) + 8;
        } else if ((Integer)state.func_177229_b(POSITION) == 3) {
            return (Integer)state.func_177229_b(AGE) + 12;
        } else {
            return 0;
        }
    }

    /**
     * canSustainPlant above receives this block as the plantable, so the soil is asked about a
     * Plains plant.
     */
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        return EnumPlantType.Plains;
    }

    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
        return this.func_176223_P();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE, POSITION});
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

}
