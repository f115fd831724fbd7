/*
 * A heliomancy transfiguration touch spell that dries out the clicked block or its tile entity.
 * blockClickEffect tests a fixed sequence of cases: herbal twine holding an item that can be
 * dried, a sponge, clay, tall grass, mud, grass, farmland, a vanilla cauldron and a water-phase
 * custom cauldron. Each case calls castSpell only after its block conditions hold, applies its
 * change, shows a flare with smoke, plays the same sound and returns SUCCESS. When no case applies
 * or castSpell refuses, the click falls through to Spell's default handling.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.client.effects.EffectHelper;
import com.drametra.schoolsofmagic.common.blocks.BlockHerbalTwine;
import com.drametra.schoolsofmagic.common.blocks.BlockMud;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityHerbalTwine;

import java.awt.Color;
import java.util.Random;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockClay;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockSponge;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpellDry extends Spell {
    public SpellDry() {
        // Cost and minimum level are read from SOMConfig when the spell is built, with one school
        // and one element.
        super(new ResourceLocation("som", "dry"), SOMConfig.dry_cost, false, SOMConfig.dry_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.transfiguration), Lists.newArrayList(MagicElementRegistry.heliomancy), Lists.newArrayList(), false, EnumCastType.TOUCH);
    }
    public SpellDry(NBTTagCompound nbt) {
        // Builds an empty spell and restores its fields from the compound.
        super();
        this.deserializeNBT(nbt);
    }

    @Override
    public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The tile entity is read once, before any block changes, and the custom cauldron branch
        // near the end reuses it.
        TileEntity te = worldIn.func_175625_s(pos);
        // A fresh Random per click supplies the particle offsets.
        Random random = new Random();
        if(te instanceof TileEntityHerbalTwine) {
            TileEntityHerbalTwine twine = (TileEntityHerbalTwine)te;
            // The twine must be below AGE 4, and both its stack and the dried result must differ
            // from field_190927_a. These are reference comparisons, so only that exact instance
            // counts as empty.
            if(worldIn.func_180495_p(pos).func_177229_b(BlockHerbalTwine.AGE) < 4 && twine.getStack() != ItemStack.field_190927_a && TileEntityHerbalTwine.getDriedItem(twine.stack) != ItemStack.field_190927_a) {
                if(castSpell(playerIn, 0.0F)) {
                    // On a successful cast, speedDry receives 2400 and the method returns at once,
                    // so a dried twine never reaches the block cases below.
                    twine.speedDry(2400);
                    EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, Color.WHITE);
                    playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

                    // Five smoke particles at random points inside the block's unit cube, each
                    // coordinate being the block position plus a value in [0, 1).
                    for (int i = 0; i < 5; ++i) {
                        worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + random.nextDouble()), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
                    }
                    return EnumActionResult.SUCCESS;
                }
            }
        }
        // Reached when the twine case did not apply or castSpell returned false. castSpell sits
        // last in every condition below, so it is only reached for a block that would change.
        IBlockState state = worldIn.func_180495_p(pos);
        // Only a sponge whose field_176313_a property is true qualifies, and it is set to false
        // with the rest of its state kept.
        if(state.func_177230_c() instanceof BlockSponge && state.func_177229_b(BlockSponge.field_176313_a) && castSpell(playerIn, 0.0F)) {
            worldIn.func_175656_a(pos, state.func_177226_a(BlockSponge.field_176313_a, false));
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

            for (int i = 0; i < 5; ++i) {
                // Unlike the twine smoke, these particles sit at a fixed height of y + 1 with
                // random x and z; for a block at y = 64 every puff appears at 65.
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else if(state.func_177230_c() instanceof BlockClay && castSpell(playerIn, 0.0F)) {
            // Clay is replaced by the default state of Blocks.field_150405_ch, and its former
            // state is discarded.
            worldIn.func_175656_a(pos, Blocks.field_150405_ch.func_176223_P());
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

            for (int i = 0; i < 5; ++i) {
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else if(state.func_177230_c() instanceof BlockTallGrass && castSpell(playerIn, 0.0F)) {
            worldIn.func_175656_a(pos, Blocks.field_150330_I.func_176223_P());
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
            // This branch emits a single smoke particle rather than five.
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + random.nextDouble()), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            return EnumActionResult.SUCCESS;
        }
        else if(state.func_177230_c() instanceof BlockMud && castSpell(playerIn, 0.0F)) {
            // Mud becomes field_150346_d with its field_176386_a variant set to COARSE_DIRT, while
            // grass in the next branch becomes that block's default state.
            worldIn.func_175656_a(pos, Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT));
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

            for (int i = 0; i < 5; ++i) {
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else if(state.func_177230_c() instanceof BlockGrass && castSpell(playerIn, 0.0F)) {
            worldIn.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

            for (int i = 0; i < 5; ++i) {
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else if(state.func_177230_c() instanceof BlockFarmland && state.func_177229_b(BlockFarmland.field_176531_a) > 0 && castSpell(playerIn, 0.0F)) {
            worldIn.func_175656_a(pos, state.func_177226_a(BlockFarmland.field_176531_a, 0));
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

            for (int i = 0; i < 5; ++i) {
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else if(state.func_177230_c() instanceof BlockCauldron && state.func_177229_b(BlockCauldron.field_176591_a) > 0 && castSpell(playerIn, 0.0F)) {
            // field_176591_a drops by exactly one per cast, so 3 becomes 2, and the > 0 guard
            // keeps it from going below 0.
            worldIn.func_175656_a(pos, state.func_177226_a(BlockCauldron.field_176591_a, state.func_177229_b(BlockCauldron.field_176591_a) - 1));
            EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F, Color.WHITE);
            playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

            for (int i = 0; i < 5; ++i) {
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else if(te instanceof TileEntityCauldron) {
            TileEntityCauldron cauldron = (TileEntityCauldron)te;
            // Only a custom cauldron holding liquid in the WATER phase qualifies, and its level
            // falls by one per cast; any other phase goes to the default handling.
            if(cauldron.getLiquidLevel() > 0 && cauldron.getPhase() == TileEntityCauldron.EnumPotionPhase.WATER && castSpell(playerIn, 0.0F)) {
                cauldron.setLiquidLevel(cauldron.getLiquidLevel() - 1);
                EffectHelper.createFlareParticle(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.75F, pos.func_177952_p() + 0.5F, Color.WHITE);
                playerIn.func_184185_a(SoundEvents.field_187646_bt, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);

                for (int i = 0; i < 5; ++i) {
                    // Smoke here sits at y + 0.75, the same height as the flare above.
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double) (pos.func_177958_n() + random.nextDouble()), (double) (pos.func_177956_o() + 0.75F), (double) (pos.func_177952_p() + random.nextDouble()), 0.0D, 0.0D, 0.0D);
                }
                return EnumActionResult.SUCCESS;
            }
        }

        // Also reached when a matching case's castSpell returned false, since each failed else-if
        // condition just moves on to the next one.
        return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
    }
}
