/*
 * A two-stage palm sapling that builds a palm trunk one block at a time. Random ticks and bone
 * meal both call grow. Stage 0 moves to stage 1, and stage 1 calls generateTree. generateTree
 * turns the sapling spot into a palm_top, turns any palm_top beneath into a vertical log, clears
 * leaves hanging one block lower and puts four outward leaves around the new top. It usually also
 * places a fresh stage-0 sapling above, so the trunk keeps climbing until the random stop ends it.
 * STAGE is the only state and is kept in bit 3 of the metadata.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPalmSapling extends BlockBush implements IHasModel, IGrowable {

    /**
     * Stage 0 is a fresh sapling; stage 1 builds a trunk segment on its next grow.
     */
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
    /**
     * The box is inset 0.1 from each side and is 0.8 high.
     */
    protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB((double)0.1F, 0.0D, (double)0.1F, (double)0.9F, (double)0.8F, (double)0.9F);

    public BlockPalmSapling(String name) {
        super(Material.field_151585_k);

        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_149663_c(name);
        this.func_149713_g(1);
        this.func_149672_a(SoundType.field_185850_c);

        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 0));

        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    protected boolean func_185514_i(IBlockState state)
    {
        // Accepts three ground blocks or a palm_top, and the palm_top is what lets the sapling
        // that generateTree places above a new top stay there.
        if (state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150354_m || state.func_177230_c() == BlockRegistry.palm_top){
            return true;
        }
        return false;
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }


    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return SAPLING_AABB;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Growth runs only on the server; the parent tick runs first and may remove a sapling
        // whose ground is no longer valid.
        if (!worldIn.field_72995_K)
        {
            super.func_180650_b(worldIn, pos, state, rand);

            // Needs light of 9 or more at the block above, then a 1-in-7 roll. Each grow call
            // advances one stage, so a trunk segment takes two successful rolls.
            if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
            {
                this.grow(worldIn, pos, state, rand);
            }
        }
    }

    public void grow(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (state.func_177229_b(STAGE).intValue() == 0) {
            // Cycling STAGE turns 0 into 1, and it is written with flag 4 alone, which sets no
            // neighbour-update bit.
            worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
        } else {
            this.generateTree(worldIn, pos, state, rand);
        }
    }

    public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        int count = 0;
        // Counts the unbroken run of log_palm and palm_top blocks below; for example, a sapling on
        // a top over two logs gives count 3.
        while (worldIn.func_180495_p(pos.func_177979_c(count + 1)).func_177230_c() == BlockRegistry.log_palm || worldIn.func_180495_p(pos.func_177979_c(count + 1)).func_177230_c() == BlockRegistry.palm_top) {
            count += 1;
        }

        // Leaves that hung one block down from the old top are removed on each side, so only the
        // highest trunk block keeps leaves.
        if (worldIn.func_180495_p(pos.func_177974_f().func_177977_b()).func_177230_c() == BlockRegistry.leaves_palm) {
            worldIn.func_175698_g(pos.func_177974_f().func_177977_b());
        }
        if (worldIn.func_180495_p(pos.func_177976_e().func_177977_b()).func_177230_c() == BlockRegistry.leaves_palm) {
            worldIn.func_175698_g(pos.func_177976_e().func_177977_b());
        }
        if (worldIn.func_180495_p(pos.func_177968_d().func_177977_b()).func_177230_c() == BlockRegistry.leaves_palm) {
            worldIn.func_175698_g(pos.func_177968_d().func_177977_b());
        }
        if (worldIn.func_180495_p(pos.func_177978_c().func_177977_b()).func_177230_c() == BlockRegistry.leaves_palm) {
            worldIn.func_175698_g(pos.func_177978_c().func_177977_b());
        }
        worldIn.func_175656_a(pos, BlockRegistry.palm_top.func_176223_P());
        // A palm_top below becomes a vertical log_palm, so a trunk keeps a single top block. This
        // comes after the old leaves are cleared and the sapling replaced, so the neighbour update
        // pops neither.
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockRegistry.palm_top) {
            worldIn.func_175656_a(pos.func_177977_b(), BlockRegistry.log_palm.func_176223_P().func_177226_a(BlockPalmLog.field_176299_a, BlockLog.EnumAxis.Y));
        }
        // count is the trunk below; a new stage-0 sapling above gets rarer as it grows, and
        // none comes once the trunk is 14 high or more.
        if (worldIn.func_175623_d(pos.func_177984_a()) && rand.nextInt(15 - Math.min(count, 14)) != 0) {
            worldIn.func_175656_a(pos.func_177984_a(), BlockRegistry.sapling_palm.func_176223_P().func_177226_a(STAGE, 0));
        }
        // Each side leaf goes only into air or a replaceable block and faces back toward the new
        // top, so the east leaf faces WEST, as BlockPalmLeaves.canBlockStay requires.
        if (worldIn.func_175623_d(pos.func_177974_f()) || worldIn.func_180495_p(pos.func_177974_f()).func_177230_c().func_176200_f(worldIn, pos.func_177974_f())) {
            worldIn.func_175656_a(pos.func_177974_f(), BlockRegistry.leaves_palm.func_176223_P().func_177226_a(BlockPalmLeaves.field_185512_D, EnumFacing.WEST));
        }
        if (worldIn.func_175623_d(pos.func_177976_e()) || worldIn.func_180495_p(pos.func_177976_e()).func_177230_c().func_176200_f(worldIn, pos.func_177976_e())) {
            worldIn.func_175656_a(pos.func_177976_e(), BlockRegistry.leaves_palm.func_176223_P().func_177226_a(BlockPalmLeaves.field_185512_D, EnumFacing.EAST));
        }
        if (worldIn.func_175623_d(pos.func_177968_d()) || worldIn.func_180495_p(pos.func_177968_d()).func_177230_c().func_176200_f(worldIn, pos.func_177968_d())) {
            worldIn.func_175656_a(pos.func_177968_d(), BlockRegistry.leaves_palm.func_176223_P().func_177226_a(BlockPalmLeaves.field_185512_D, EnumFacing.NORTH));
        }
        if (worldIn.func_175623_d(pos.func_177978_c()) || worldIn.func_180495_p(pos.func_177978_c()).func_177230_c().func_176200_f(worldIn, pos.func_177978_c())) {
            worldIn.func_175656_a(pos.func_177978_c(), BlockRegistry.leaves_palm.func_176223_P().func_177226_a(BlockPalmLeaves.field_185512_D, EnumFacing.SOUTH));
        }
    }

    public boolean isTypeAt(World worldIn, BlockPos pos) {
        IBlockState blockState = worldIn.func_180495_p(pos);
        // True for this sapling block at either STAGE.
        return blockState.func_177230_c() == this;
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Bone meal can be applied at any stage.
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Each bone meal use succeeds with 45% probability, drawn from the world's random rather
        // than the rand argument.
        return (double)worldIn.field_73012_v.nextFloat() < 0.45D;
    }

    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // A successful bone meal is one grow step, the same as a random tick.
        this.grow(worldIn, pos, state, rand);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // STAGE is kept in bit 3, so metadata 8 to 15 reads as stage 1 and 0 to 7 as stage 0.
        return this.func_176223_P().func_177226_a(STAGE, meta >> 3);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        // Stage 1 writes metadata 8, and stage 0 writes 0.
        i |= ((Integer) state.func_177229_b(STAGE)).intValue() << 3;
        return i;
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {STAGE});
    }
}
