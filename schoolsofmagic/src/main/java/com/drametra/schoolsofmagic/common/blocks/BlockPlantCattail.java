/*
 * Water-plant variant that stores a TYPE from 0 to 2 as its whole metadata and adds a ground rule
 * that looks two blocks down. func_176201_c writes TYPE directly and func_176203_a reads it back,
 * so valid metadata is 0 to 2.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPlantCattail extends BlockPlantWaterplant
{

    public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);

    public BlockPlantCattail(String name) {
        super(name);
        func_180632_j(field_176227_L.func_177621_b());
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // nextInt(3) yields 0, 1 or 2, which is exactly the TYPE range. The item's meta is
        // ignored, and every placed cattail gets a random TYPE.
        Random rand = new Random();
        return func_176223_P().func_177226_a(TYPE, rand.nextInt(3));
    }

    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(TYPE, meta);
    }

    public int func_176201_c(IBlockState state)
    {
        return ((Integer)state.func_177229_b(TYPE)).intValue();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }

    /**
     * Accepts at once if the block directly below sustains the plant. Otherwise the block two
     * below must have material field_151578_c or field_151595_p, or be block_mud, and even then
     * the parent BlockPlantWaterplant check decides. Anything else is refused.
     */
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        IBlockState state2 = worldIn.func_180495_p(pos.func_177977_b());
        Block block = state2.func_177230_c();
        if (block.canSustainPlant(state, worldIn, pos.func_177977_b(), EnumFacing.UP, this)) return true;
        if (worldIn.func_180495_p(pos.func_177979_c(2)).func_185904_a() == Material.field_151578_c || worldIn.func_180495_p(pos.func_177979_c(2)).func_177230_c() == BlockRegistry.block_mud || worldIn.func_180495_p(pos.func_177979_c(2)).func_185904_a() == Material.field_151595_p) return super.func_180671_f(worldIn, pos, state);
        return false;
    }
}
