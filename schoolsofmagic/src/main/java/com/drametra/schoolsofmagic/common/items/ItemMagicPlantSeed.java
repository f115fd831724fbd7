/*
 * Seed item that plants one of sixteen magic crops, chosen by the stack's value from func_77952_i,
 * which indexes EnumMagicType.values() in getBlock and in both placement handlers. The block-click
 * handler func_180614_a turns hydromancy away and plants any other type at age 0 on the top face
 * of a block that can sustain it. The right-click handler func_77659_a ray-traces from the player
 * and handles only hydromancy, chaotics, hieromancy and geomancy. In that handler, the crop's own
 * func_180671_f check replaces the soil check, and a cancelled Forge place event rolls the
 * placement back. Each instance adds itself to ItemRegistry.ITEMS when constructed.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicCrop;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.SOMCrop;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * getPlant returns null, so the crop state used for soil and placement checks comes from
 * getBlock(ItemStack) rather than from the IPlantable method.
 */
public class ItemMagicPlantSeed extends Item implements IHasModel, IMagicType, IPlantable
{
    /**
     * The same name feeds both func_77655_b and setRegistryName. Appending to the shared
     * ItemRegistry.ITEMS list means that constructing an instance also enrolls it there.
     */
    public ItemMagicPlantSeed(String name) {
        super();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
    }

    /**
     * The stack's value must be a valid EnumMagicType ordinal, because values()[...] throws
     * ArrayIndexOutOfBoundsException for anything outside the enum. Hydromancy returns FAIL before
     * any world check, so only func_77659_a can plant it.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {

        // hydromancy seeds are planted on water through right click instead
        if (EnumMagicType.values()[player.func_184586_b(hand).func_77952_i()].equals(EnumMagicType.HYDROMANCY))
        {
            return EnumActionResult.FAIL;
        }

        ItemStack itemstack = player.func_184586_b(hand);
        IBlockState state = worldIn.func_180495_p(pos);

        // The && chain short-circuits, so getBlock and its IPlantable cast only run once the
        // clicked face is UP and the player check on the neighbouring position passes. Planting
        // needs all four conditions: UP face, player check, canSustainPlant on the clicked block
        // with the crop block as the plant, and func_175623_d true for the target position above
        // it.
        if (facing == EnumFacing.UP && player.func_175151_a(pos.func_177972_a(facing), facing, itemstack) && state.func_177230_c().canSustainPlant(state, worldIn, pos, EnumFacing.UP, (IPlantable)getBlock(itemstack).func_177230_c()) && worldIn.func_175623_d(pos.func_177984_a()))
        {
            // getBlock already sets SOMCrop.AGE to 0, so every crop placed here starts at its
            // first growth stage.
            worldIn.func_175656_a(pos.func_177984_a(), getBlock(itemstack));

            // The criteria trigger call takes an EntityPlayerMP, so it is skipped for any other
            // kind of player object.
            if (player instanceof EntityPlayerMP)
            {
                CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos.func_177984_a(), itemstack);
            }

            // Here one seed is removed with no check on field_75098_d, unlike the right-click
            // branches below, which skip the shrink when that flag is set.
            itemstack.func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
        else
        {
            return EnumActionResult.FAIL;
        }

    }

    /**
     * Model registration goes to the proxy's per-meta renderer, which is what lets each subtype
     * value show its own model.
     */
    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            // One stack per value from 0 up to getDamage() minus one. If getDamage() returned 3,
            // stacks with values 0, 1 and 2 would be inserted at list positions 0, 1 and 2, ahead
            // of any entries already in items.
            for (int i = 0; i < getDamage(); i++) {
                items.add(i, new ItemStack(this, 1, i));
            }
        }
    }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
        return null;
    }

    /**
     * Maps each of the sixteen EnumMagicType cases to its registered crop block's default state
     * with AGE set to 0; any other type returns null. For example, a stack whose value is the
     * HYDROMANCY ordinal yields crop_hydromancy at age 0. The enum lookup is repeated per branch,
     * and it throws if the value is out of range.
     */
    public IBlockState getBlock(ItemStack stack)
    {
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.PYROMANCY) {
            return BlockRegistry.crop_pyromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.HELIOMANCY) {
            return BlockRegistry.crop_heliomancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.AEROMANCY) {
            return BlockRegistry.crop_aeromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.GEOMANCY) {
            return BlockRegistry.crop_geomancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.ANIMANCY) {
            return BlockRegistry.crop_animancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.ELECTROMANCY) {
            return BlockRegistry.crop_electromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.HYDROMANCY) {
            return BlockRegistry.crop_hydromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.CHAOTICS) {
            return BlockRegistry.crop_chaotics.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.SPECTROMANCY) {
            return BlockRegistry.crop_spectromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.AURAMANCY) {
            return BlockRegistry.crop_auramancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.ASTROMANCY) {
            return BlockRegistry.crop_astromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.INFERNALITY) {
            return BlockRegistry.crop_infernality.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.HIEROMANCY) {
            return BlockRegistry.crop_hieromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.NECROMANCY) {
            return BlockRegistry.crop_necromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.UMBRAMANCY) {
            return BlockRegistry.crop_umbramancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.CRYOMANCY) {
            return BlockRegistry.crop_cryomancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0));
        }
        return null;
    }

    /**
     * The type is Crop for every world and position, regardless of which magic type the stack
     * holds.
     */
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        return EnumPlantType.Crop;
    }

    /**
     * The stack's name is the base name from super, then "_", then handleMeta of the stack's
     * value. This gives each subtype value its own translation key.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + this.handleMeta(stack.func_77952_i());
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Only BLOCK hits are handled below. A miss or any other hit type falls straight through
        // to super.
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, true);

        if (raytraceresult != null && raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
        {
            // blockpos is the block that was hit. blockpos1 is offset from it by func_177984_a,
            // the same offset func_180614_a plants at, and it is where every branch below places
            // its crop.
            BlockPos blockpos = raytraceresult.func_178782_a();

            BlockPos blockpos1 = blockpos.func_177984_a();
            worldIn.func_180495_p(blockpos);

            // Hydromancy branch. Two checks must pass, or the result is FAIL with the stack
            // untouched: func_175660_a on the hit block, and the player check on the neighbour in
            // the hit face's direction. If the target is not empty or the crop's func_180671_f
            // rejects it, control does not return FAIL here; it falls through to super at the end.
            if(EnumMagicType.values()[playerIn.func_184586_b(handIn).func_77952_i()].equals(EnumMagicType.HYDROMANCY))
            {
                if (!worldIn.func_175660_a(playerIn, blockpos) || !playerIn.func_175151_a(blockpos.func_177972_a(raytraceresult.field_178784_b), raytraceresult.field_178784_b, itemstack))
                {
                    return new ActionResult(EnumActionResult.FAIL, itemstack);
                }

                if(worldIn.func_175623_d(blockpos1) && ((BlockMagicCrop)BlockRegistry.crop_hydromancy).func_180671_f(worldIn, blockpos1, BlockRegistry.crop_hydromancy.func_176223_P()))
                {
                    // The snapshot is taken before the write so that a cancelled place event can
                    // put back whatever occupied blockpos1.
                    BlockSnapshot blocksnapshot = BlockSnapshot.getBlockSnapshot(worldIn, blockpos1);
                    worldIn.func_175656_a(blockpos1, BlockRegistry.crop_hydromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)));

                    // The Forge place event fires after the crop is already in the world. If a
                    // listener cancels it, restore(true, false) undoes the write and no seed is
                    // used.
                    if (ForgeEventFactory.onPlayerBlockPlace(playerIn, blocksnapshot, EnumFacing.UP, handIn).isCanceled())
                    {
                        blocksnapshot.restore(true, false);
                        return new ActionResult(EnumActionResult.FAIL, itemstack);
                    }

                    // The same age-0 state is written again with flag 11 once the event has not
                    // been cancelled.
                    worldIn.func_180501_a(blockpos1, BlockRegistry.crop_hydromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)), 11);

                    if (playerIn instanceof EntityPlayerMP)
                    {
                        CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)playerIn, blockpos1, itemstack);
                    }

                    // A seed is consumed only when field_75098_d is false; otherwise the stack
                    // keeps its count.
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    playerIn.func_71029_a(StatList.func_188057_b(this));
                    // The stat counts one use of this item. The sound plays at the hit block,
                    // blockpos, not at the crop position blockpos1.
                    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187916_gp, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    return new ActionResult(EnumActionResult.SUCCESS, itemstack);
                }
            }
            else if(EnumMagicType.values()[itemstack.func_77952_i()].equals(EnumMagicType.CHAOTICS))
            {
                if (!worldIn.func_175660_a(playerIn, blockpos) || !playerIn.func_175151_a(blockpos.func_177972_a(raytraceresult.field_178784_b), raytraceresult.field_178784_b, itemstack))
                {
                    return new ActionResult(EnumActionResult.FAIL, itemstack);
                }

                if(((BlockMagicCrop)BlockRegistry.crop_chaotics).func_180671_f(worldIn, blockpos1, BlockRegistry.crop_chaotics.func_176223_P()) && worldIn.func_175623_d(blockpos1))
                {
                    BlockSnapshot blocksnapshot = BlockSnapshot.getBlockSnapshot(worldIn, blockpos1);
                    worldIn.func_175656_a(blockpos1, BlockRegistry.crop_chaotics.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)));

                    if (ForgeEventFactory.onPlayerBlockPlace(playerIn, blocksnapshot, EnumFacing.UP, handIn).isCanceled())
                    {
                        blocksnapshot.restore(true, false);
                        return new ActionResult(EnumActionResult.FAIL, itemstack);
                    }

                    worldIn.func_180501_a(blockpos1, BlockRegistry.crop_chaotics.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)), 11);

                    if (playerIn instanceof EntityPlayerMP)
                    {
                        CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)playerIn, blockpos1, itemstack);
                    }

                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    playerIn.func_71029_a(StatList.func_188057_b(this));
                    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187577_bU, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    return new ActionResult(EnumActionResult.SUCCESS, itemstack);
                }
            }
            else if(EnumMagicType.values()[itemstack.func_77952_i()].equals(EnumMagicType.HIEROMANCY))
            {
                if (!worldIn.func_175660_a(playerIn, blockpos) || !playerIn.func_175151_a(blockpos.func_177972_a(raytraceresult.field_178784_b), raytraceresult.field_178784_b, itemstack))
                {
                    return new ActionResult(EnumActionResult.FAIL, itemstack);
                }

                if(worldIn.func_175623_d(blockpos1) && ((BlockMagicCrop)BlockRegistry.crop_hieromancy).func_180671_f(worldIn, blockpos1, BlockRegistry.crop_hieromancy.func_176223_P()))
                {
                    BlockSnapshot blocksnapshot = BlockSnapshot.getBlockSnapshot(worldIn, blockpos1);
                    worldIn.func_175656_a(blockpos1, BlockRegistry.crop_hieromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)));

                    if (ForgeEventFactory.onPlayerBlockPlace(playerIn, blocksnapshot, EnumFacing.UP, handIn).isCanceled())
                    {
                        blocksnapshot.restore(true, false);
                        return new ActionResult(EnumActionResult.FAIL, itemstack);
                    }

                    worldIn.func_180501_a(blockpos1, BlockRegistry.crop_hieromancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)), 11);

                    if (playerIn instanceof EntityPlayerMP)
                    {
                        CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)playerIn, blockpos1, itemstack);
                    }

                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    playerIn.func_71029_a(StatList.func_188057_b(this));
                    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187577_bU, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    return new ActionResult(EnumActionResult.SUCCESS, itemstack);
                }
            }
            else if(EnumMagicType.values()[itemstack.func_77952_i()].equals(EnumMagicType.GEOMANCY))
            {
                if (!worldIn.func_175660_a(playerIn, blockpos) || !playerIn.func_175151_a(blockpos.func_177972_a(raytraceresult.field_178784_b), raytraceresult.field_178784_b, itemstack))
                {
                    return new ActionResult(EnumActionResult.FAIL, itemstack);
                }

                if(worldIn.func_175623_d(blockpos1) && ((BlockMagicCrop)BlockRegistry.crop_geomancy).func_180671_f(worldIn, blockpos1, BlockRegistry.crop_geomancy.func_176223_P()))
                {
                    BlockSnapshot blocksnapshot = BlockSnapshot.getBlockSnapshot(worldIn, blockpos1);
                    worldIn.func_175656_a(blockpos1, BlockRegistry.crop_geomancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)));

                    if (ForgeEventFactory.onPlayerBlockPlace(playerIn, blocksnapshot, EnumFacing.UP, handIn).isCanceled())
                    {
                        blocksnapshot.restore(true, false);
                        return new ActionResult(EnumActionResult.FAIL, itemstack);
                    }

                    worldIn.func_180501_a(blockpos1, BlockRegistry.crop_geomancy.func_176223_P().func_177226_a(SOMCrop.AGE, Integer.valueOf(0)), 11);

                    if (playerIn instanceof EntityPlayerMP)
                    {
                        CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)playerIn, blockpos1, itemstack);
                    }

                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    playerIn.func_71029_a(StatList.func_188057_b(this));
                    worldIn.func_184133_a(playerIn, blockpos, SoundEvents.field_187577_bU, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    return new ActionResult(EnumActionResult.SUCCESS, itemstack);
                }
            }
        }
        // Reached for misses, non-block hits, types without a branch above, or a target that
        // failed the emptiness or func_180671_f check.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
