/*
 * Wand item whose behaviour comes from the spell in its holder's mana data, not from the item.
 * getCurrentSpell reads that spell and copies it into the stack's wand-data capability. The use,
 * tick, attack, swing, block and break hooks call it and forward to the matching Spell effect;
 * with no spell they fall back to the Item defaults or return false. Use length and action read
 * the copy stored earlier. Wand data travels in the share tag under "wand_data".
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.blocks.BlockPodium;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.CapabilitySpellButton;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.CapabilityWandData;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.IWandData;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class ItemBaseWand extends Item implements IHasModel {

    /**
     * Each construction adds the item to ItemRegistry.ITEMS and the equipment tab, and subclasses
     * inherit this.
     */
    public ItemBaseWand(String name)
    {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);

        ItemRegistry.ITEMS.add(this);
    }

    /**
     * Reads the spell last copied into wand data, which is only as current as the last
     * getCurrentSpell call; with no stored spell the result is 0.
     */
    @Override
    public int func_77626_a(ItemStack stack)
    {
        if(stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null).getSpell() == null)
        {
            return 0;
        }
        return stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null).getSpell().getUseLength();
    }

    /**
     * Uses the same source as the use length; with no stored spell the action is NONE.
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        if(stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null).getSpell() == null)
        {
            return EnumAction.NONE;
        }
        return stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null).getSpell().getAction();
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // func_184598_c runs for the hand before any spell check, so it happens whether or not a
        // spell is found.
        playerIn.func_184598_c(handIn);
        ItemStack stack = playerIn.func_184586_b(handIn);
        // getCurrentSpell runs twice here, and each run copies the spell into wand data again. A
        // non-null spell supplies the result through rightClickEffect.
        return getCurrentSpell(playerIn, stack) != null ? getCurrentSpell(playerIn, stack).rightClickEffect(worldIn, playerIn, handIn) : super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
        // The count is passed unchanged to the spell's hold effect.
        if(getCurrentSpell(player, stack) != null)
            getCurrentSpell(player, stack).rightHoldEffect(stack, player, count);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // When the spell button is pressed, func_70093_af is true and the block is a podium, the
        // podium's spell becomes the player's current spell, and no block-click effect runs.
        if(player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null).isPressed() && player.func_70093_af()) {
            if (worldIn.func_180495_p(pos).func_177230_c() instanceof BlockPodium) {
                TileEntityPodium podium;
                // the podium's tile entity lives in its left half
                if (worldIn.func_180495_p(pos).func_177229_b(BlockPodium.IS_LEFT)) {
                    podium = (TileEntityPodium) worldIn.func_175625_s(pos);
                } else {
                    // For the other half, step one block toward the face that func_176735_f gives
                    // from FACING, which reaches the half holding the tile entity.
                    podium = (TileEntityPodium) worldIn.func_175625_s(pos.func_177972_a(worldIn.func_180495_p(pos).func_177229_b(BlockPodium.FACING).func_176735_f()));
                }
                player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null).setCurrentSpell(podium.getSpell());
                return EnumActionResult.SUCCESS;
            }
        }
        ItemStack stack = player.func_184586_b(hand);
        // Otherwise the current spell, if there is one, handles the click with the hand's stack;
        // with none, the base handling applies.
        return getCurrentSpell(player, stack) != null ? getCurrentSpell(player, stack).blockClickEffect(player, worldIn, pos, player.func_184586_b(hand), facing, hitX, hitY, hitZ) : super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        // Whatever stack finishHoldEffect returns becomes the result.
        if(getCurrentSpell(entityLiving, stack) != null)
            return getCurrentSpell(entityLiving, stack).finishHoldEffect(stack, worldIn, entityLiving);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // Without a spell this returns false; with one, attackEffect's result is returned as is.
        return getCurrentSpell(player, stack) != null && getCurrentSpell(player, stack).attackEffect(stack, player, entity);
    }

    @Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
        // This parses as (spell && swingEffect) || super, so super runs only when there is no
        // spell or swingEffect returns false. For example, if swingEffect returns true, the result
        // is true and super is never called.
        return getCurrentSpell(entityLiving, stack) != null && getCurrentSpell(entityLiving, stack).swingEffect(entityLiving, stack) || super.onEntitySwing(entityLiving, stack);
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        // The spell's break effect runs first, but the base result is always returned.
        if(getCurrentSpell(entityLiving, stack) != null)
            getCurrentSpell(entityLiving, stack).finishBreakEffect(stack, worldIn, state, pos, entityLiving);
        return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // The passive effect is invoked on every call, before the base update; entities that are
        // not players get no spell.
        if(getCurrentSpell(entityIn, stack) != null)
            getCurrentSpell(entityIn, stack).passiveEffect(stack, worldIn, entityIn, itemSlot, isSelected);
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    /**
     * The player's mana data is the source; the stack's wand data only holds a copy, refreshed on
     * each call when the capability exists. Non-players and players without mana data give null,
     * which the hooks treat as no spell.
     */
    public Spell getCurrentSpell(Entity entity, ItemStack stack)
    {
        if(entity instanceof EntityPlayer && entity.hasCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)) {
            IManaData manaData = entity.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
            if(stack.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null))
                stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null).setSpell(manaData.getCurrentSpell());
            return manaData.getCurrentSpell();
        }
        return null;
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
    }

    /**
     * Each stack gets its own fresh wand-data provider; the nbt argument is not read.
     */
    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        return CapabilityWandData.createProvider();
    }

    @Nullable
    @Override
    public NBTTagCompound getNBTShareTag(ItemStack stack)
    {
        // Keeps the base share tag when there is one and starts an empty tag otherwise, so wand
        // data always has a tag to join.
        NBTTagCompound nbt = super.getNBTShareTag(stack);
        if (nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        if(stack.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null)) {
            IWandData data = stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
            // If the capability object or its serialization is null, the tag goes out without
            // "wand_data".
            if(data == null || data.serializeNBT() == null)
                return nbt;
            nbt.func_74782_a("wand_data", data.serializeNBT());
        }
        return nbt;
    }

    @Override
    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        // Counterpart of getNBTShareTag: restores wand data from "wand_data" only when that key
        // exists and the stack has the capability.
        super.readNBTShareTag(stack, nbt);
        if(nbt.func_74764_b("wand_data") && stack.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null)) {
            IWandData data = stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
            data.deserializeNBT(nbt.func_74775_l("wand_data"));
        }
    }

}
