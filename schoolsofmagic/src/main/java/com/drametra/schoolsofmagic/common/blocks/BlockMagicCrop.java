/*
 * Implements a family of crop blocks that share one class and differ only in which BlockRegistry
 * field they are, tested by identity. Each method checks the instance, or the block of the passed
 * state, against that list. It then picks a plant type, a placement rule, a seed stack or a
 * harvest stack, and falls back to SOMCrop's behaviour for anything not listed. Seeds and harvests
 * are meta variants of one item and one block, keyed by EnumMagicType index, so adding a crop
 * means adding a branch to both getSeed and getCrop.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockMagicCrop extends SOMCrop {

    public BlockMagicCrop(String name)
    {
        super(name);
    }

    /**
     * Only the hydromancy crop reports the Water plant type; every other instance reports Crop.
     */
    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        if (this == BlockRegistry.crop_hydromancy)
            return EnumPlantType.Water;
        else
            return EnumPlantType.Crop;
    }

    /**
     * Decides whether the crop may stay at pos by examining soil and subSoil, the states read
     * through func_177977_b and func_177979_c(2). Branches are tested in order, and each crop is
     * identified by the block of the given state rather than by this.
     */
    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {

        IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
        IBlockState subSoil = worldIn.func_180495_p(pos.func_177979_c(2));

        // This is checked first, so any crop above a BlockPlanter passes with no light check and
        // no crop-specific soil rule.
        if (soil.func_177230_c() instanceof BlockPlanter)
        {
            return true;
        }
        else if (state.func_177230_c() == BlockRegistry.crop_hydromancy)
        {
            // All three conditions must hold. First, func_175699_k at pos must be at least 8, or
            // func_175678_i must be true. Second, soil must be of material field_151586_h with a
            // BlockLiquid.field_176367_b value of 0, or of material field_151588_w, or be
            // block_mud. Third, subSoil must be of material field_151578_c or field_151595_p, or
            // be block_mud. For example, mud over mud with a level of 8 passes.
            return (worldIn.func_175699_k(pos) >= 8 || worldIn.func_175678_i(pos))
                    && ((soil.func_185904_a() == Material.field_151586_h && soil.func_177229_b(BlockLiquid.field_176367_b) == 0) || soil.func_185904_a() == Material.field_151588_w || soil.func_177230_c() == BlockRegistry.block_mud)
                    && (subSoil.func_185904_a() == Material.field_151578_c || subSoil.func_177230_c() == BlockRegistry.block_mud || subSoil.func_185904_a() == Material.field_151595_p);
        }
        else if (state.func_177230_c() == BlockRegistry.crop_hieromancy)
        {
            // Uses the same light rule as hydromancy. Soil must be Blocks.field_150391_bh or
            // Blocks.field_150458_ak, and subSoil is not consulted.
            return (worldIn.func_175699_k(pos) >= 8 || worldIn.func_175678_i(pos))
                    && (soil.func_177230_c() == Blocks.field_150391_bh || soil.func_177230_c() == Blocks.field_150458_ak);
        }
        else if (state.func_177230_c() == BlockRegistry.crop_chaotics)
        {
            // Shares field_150458_ak with the other two special crops but replaces the first
            // option with Blocks.field_150377_bs.
            return (worldIn.func_175699_k(pos) >= 8 || worldIn.func_175678_i(pos))
                    && (soil.func_177230_c() == Blocks.field_150377_bs || soil.func_177230_c() == Blocks.field_150458_ak);
        }
        else if (state.func_177230_c() == BlockRegistry.crop_geomancy)
        {
            // Accepts block_mud, which hydromancy can also root in, or field_150458_ak.
            return (worldIn.func_175699_k(pos) >= 8 || worldIn.func_175678_i(pos))
                    && (soil.func_177230_c() == BlockRegistry.block_mud || soil.func_177230_c() == Blocks.field_150458_ak);
        }
        else
        {
            // Any crop not named above uses SOMCrop's rule, including crops whose seed and harvest
            // are overridden below.
            return super.func_180671_f(worldIn, pos, state);
        }
    }

    /**
     * Returns a count-1 stack of ItemRegistry.seed_magic_plant whose meta is the matching
     * EnumMagicType index. For example, crop_geomancy gives meta
     * EnumMagicType.GEOMANCY.getIndex(). An instance not in the chain gets SOMCrop's seed.
     */
    @Override
    protected ItemStack getSeed()
    {
        if (this == BlockRegistry.crop_pyromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.PYROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_heliomancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.HELIOMANCY.getIndex());}
        else if (this == BlockRegistry.crop_aeromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.AEROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_geomancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.GEOMANCY.getIndex());}
        else if (this == BlockRegistry.crop_animancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.ANIMANCY.getIndex());}
        else if (this == BlockRegistry.crop_electromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.ELECTROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_hydromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.HYDROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_chaotics) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.CHAOTICS.getIndex());}
        else if (this == BlockRegistry.crop_spectromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.SPECTROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_auramancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.AURAMANCY.getIndex());}
        else if (this == BlockRegistry.crop_astromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.ASTROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_infernality) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.INFERNALITY.getIndex());}
        else if (this == BlockRegistry.crop_necromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.NECROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_umbramancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.UMBRAMANCY.getIndex());}
        else if (this == BlockRegistry.crop_cryomancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.CRYOMANCY.getIndex());}
        else if (this == BlockRegistry.crop_hieromancy) {return new ItemStack(ItemRegistry.seed_magic_plant, 1, EnumMagicType.HIEROMANCY.getIndex());}
        else
            return super.getSeed();
    }

    /**
     * Mirrors getSeed branch for branch but builds the stack from the BlockRegistry.magic_plant
     * block. For each listed crop, the seed meta and the harvest meta are therefore the same
     * EnumMagicType index.
     */
    @Override
    protected ItemStack getCrop()
    {
        if (this == BlockRegistry.crop_pyromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.PYROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_heliomancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.HELIOMANCY.getIndex());}
        else if (this == BlockRegistry.crop_aeromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.AEROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_geomancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.GEOMANCY.getIndex());}
        else if (this == BlockRegistry.crop_animancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.ANIMANCY.getIndex());}
        else if (this == BlockRegistry.crop_electromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.ELECTROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_hydromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.HYDROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_chaotics) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.CHAOTICS.getIndex());}
        else if (this == BlockRegistry.crop_spectromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.SPECTROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_auramancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.AURAMANCY.getIndex());}
        else if (this == BlockRegistry.crop_astromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.ASTROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_infernality) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.INFERNALITY.getIndex());}
        else if (this == BlockRegistry.crop_necromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.NECROMANCY.getIndex());}
        else if (this == BlockRegistry.crop_umbramancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.UMBRAMANCY.getIndex());}
        else if (this == BlockRegistry.crop_cryomancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.CRYOMANCY.getIndex());}
        else if (this == BlockRegistry.crop_hieromancy) {return new ItemStack(BlockRegistry.magic_plant, 1, EnumMagicType.HIEROMANCY.getIndex());}
        else
            return super.getCrop();
    }
}
