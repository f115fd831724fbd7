/*
 * A single-stack item whose spell modifier lives in a capability attached at creation. Its
 * share-tag pair copies the modifier into the tag sent to clients and reads it back on arrival, on
 * top of whatever the parent writes.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.CapabilitySpellModifier;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

// A scroll carrying one spell modifier, sent to clients under "spell_modifier".
public class ItemSpellModifierScroll extends PotionBase
{
    public ItemSpellModifierScroll(String name)
    {
        super(name);
        this.func_77625_d(1);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        return CapabilitySpellModifier.createProvider();
    }

    @Nullable
    @Override
    public NBTTagCompound getNBTShareTag(ItemStack stack)
    {
        NBTTagCompound nbt = super.getNBTShareTag(stack);
        // A stack with no tag of its own still gets one, so the modifier is sent either way.
        if(nbt == null) nbt = new NBTTagCompound();
        if(stack.hasCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null))
            nbt.func_74782_a("spell_modifier", stack.getCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null).serializeNBT());
        return nbt;
    }

    @Override
    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        super.readNBTShareTag(stack, nbt);
        // The modifier is overwritten only when the incoming tag has the key and the stack has the
        // capability.
        if(nbt != null && nbt.func_74764_b("spell_modifier") && stack.hasCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null))
            stack.getCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null).deserializeNBT(nbt.func_74775_l("spell_modifier"));
    }
}
