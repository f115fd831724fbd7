/*
 * Base for the mod's potion items, whose effects come from a potion-data capability attached to
 * each stack. The tooltip, display name and enchantment glint all read that capability. The
 * share-tag pair copies it into and out of the stack's tag, so a client stack carries the same
 * effects as the server one.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.potions.SOMPotionUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// A mod potion item: its effects live in the potion-data capability, which is sent to clients under
// "potion_data".
public class ItemPotionData extends PotionBase
{
    public ItemPotionData(String name)
    {
        super(name);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        IPotionData data = CapabilityPotionData.getCapability(stack);
        if(data != null)
            SOMPotionUtils.addPotionTooltip(stack, data.getPotionEffects(), tooltip, 1.0F);
    }

    @Override
    public String func_77653_i(ItemStack stack)
    {
        IPotionData data = CapabilityPotionData.getCapability(stack);
        // A stack without the capability falls back to the plain item name.
        if(data == null)
            return super.func_77653_i(stack);
        List<PotionEffect> effects = data.getPotionEffects();
        // An empty effect list uses the "_empty" translation key instead of listing nothing.
        if(effects.isEmpty())
            return I18n.func_74838_a(this.func_77658_a() + "_empty.name");
        String name = I18n.func_74838_a(this.func_77658_a() + ".name");
        // Joins effect names after the base name, with ", " between them and the translated
        // "potion.and.name" before the last. For effects A, B and C this gives name + A + ", " + B
        // + and + C; for a single effect it gives just name + A.
        for(int i = 0; i < effects.size(); i++)
        {
            if(i > 0)
                name += i == effects.size() - 1 ? I18n.func_74838_a("potion.and.name") : ", ";
            name += SOMPotionUtils.getPotionName(effects.get(i));
        }
        return name;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        return CapabilityPotionData.createProvider();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack)
    {
        IPotionData data = CapabilityPotionData.getCapability(stack);
        // Glints when the stack holds at least one effect, or when the parent item would glint
        // anyway.
        return (data != null && !data.getPotionEffects().isEmpty()) || super.func_77636_d(stack);
    }

    @Nullable
    @Override
    public NBTTagCompound getNBTShareTag(ItemStack stack)
    {
        NBTTagCompound nbt = super.getNBTShareTag(stack);
        // The parent gives no tag for a stack without NBT, so a new one is made to carry the
        // potion data anyway.
        if(nbt == null) nbt = new NBTTagCompound();
        IPotionData data = CapabilityPotionData.getCapability(stack);
        if(data != null)
            nbt.func_74782_a("potion_data", data.serializeNBT());
        return nbt;
    }

    @Override
    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        super.readNBTShareTag(stack, nbt);
        IPotionData data = CapabilityPotionData.getCapability(stack);
        // A tag without the "potion_data" key leaves the capability as it was rather than clearing
        // it.
        if(nbt != null && nbt.func_74764_b("potion_data") && data != null)
            data.deserializeNBT(nbt.func_74775_l("potion_data"));
    }
}
