/*
 * An item whose potion effects are stored in a potion-data capability attached to each stack.
 * Right-click plays a sound and, when worldIn.field_72995_K is false, spawns an
 * EntityThrowablePotion holding a stack taken from the held one. The tooltip, display name and
 * func_77636_d all read the capability's effect list. getNBTShareTag writes that capability under
 * "potion_data" and readNBTShareTag reads it back from the same key, so the two must keep the key
 * in step.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityThrowablePotion;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.potions.SOMPotionUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPotionLingering extends PotionBase
{
    public ItemPotionLingering(String name)
    {
        super(name);
        this.func_77625_d(16);
    }

    /**
     * Called when the equipped item is right clicked.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
            ItemStack itemstack = playerIn.func_184586_b(handIn);
            // itemstack1, not the held stack, is what goes into the projectile; the player's flag
            // picks which of the two stack calls produces it.
            ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? itemstack.func_77946_l() : itemstack.func_77979_a(1);
        // The sound is played with a null player argument. Pitch is 0.4 divided by (nextFloat*0.4
        // + 0.8): a roll of 0 gives 0.5 and a roll near 1 gives about 0.333.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187756_df, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        // The projectile is created and added only on the side where field_72995_K is false; the
        // sound, stat and result lines run on both sides.
        if (!worldIn.field_72995_K)
        {
            EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
            entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.5F, 1.0F);
            worldIn.func_72838_d(entitypotion);
        }

        playerIn.func_71029_a(StatList.func_188057_b(this));
        // SUCCESS is returned on both sides, together with the held stack rather than itemstack1.
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // With no capability, nothing is added to the tooltip, because this method has no super
        // fallback.
        if(stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null)) {
            IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);

            SOMPotionUtils.addPotionTooltip(stack, data.getPotionEffects(), tooltip, 1.0F);
        }
    }

    public String func_77653_i(ItemStack stack) {
        if(stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null)) {
            IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
            // The base translation is replaced by the empty-potion key when there are no effects.
            // Otherwise effect names are appended: with one effect A this gives base+A; with A, B
            // and C it gives base+"A, "+"B, "+and+"C".
            String name = I18n.func_74838_a("potion.lingering.name");
            if(data.getPotionEffects().isEmpty()) name = I18n.func_74838_a("potion.lingering_empty.name");
            else {
                for(int i = 0; i < data.getPotionEffects().size(); i++) {
                    // The size check keeps a single effect from getting the "and" prefix, because
                    // for one effect the first index is also the last.
                    if(data.getPotionEffects().size() > 1) {
                        if(i == data.getPotionEffects().size() - 1) {
                            name += I18n.func_74838_a("potion.and.name") + SOMPotionUtils.getPotionName((PotionEffect) data.getPotionEffects().get(i));
                        } else {
                            name += SOMPotionUtils.getPotionName((PotionEffect) data.getPotionEffects().get(i)) + ", ";
                        }
                    } else {
                        name += SOMPotionUtils.getPotionName((PotionEffect) data.getPotionEffects().get(i));
                    }
                }
            }
            return name;
        } else {
            return super.func_77653_i(stack);
        }
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt) {
        // The nbt argument is not used; every stack's capability comes from createProvider.
        return CapabilityPotionData.createProvider();
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        if(stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null)) {
            IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
            // Returns true when any effect is stored; an empty list or a missing capability falls
            // through to super.
            if(!data.getPotionEffects().isEmpty()) return true;
        }
        return super.func_77636_d(stack);
    }


    @Nullable
    @Override
    public NBTTagCompound getNBTShareTag(ItemStack stack) {
        NBTTagCompound nbt = super.getNBTShareTag(stack);
        // A fresh compound is created when super returns null, so "potion_data" still has a tag to
        // go into.
        if(nbt == null) nbt = new NBTTagCompound();
        if(stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null)) {
            IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
            if(data == null) {
                if(data.serializeNBT() != null) return nbt;
            }
            nbt.func_74782_a("potion_data", data.serializeNBT());
        }
        return nbt;
    }

    @Override
    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt) {
        // The super call runs first; the capability is then filled from the "potion_data" entry of
        // the same tag, if that entry exists.
        super.readNBTShareTag(stack, nbt);
        if(nbt.func_74764_b("potion_data") && stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null)) {
            IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
            data.deserializeNBT(nbt.func_74775_l("potion_data"));
        }
    }
}
