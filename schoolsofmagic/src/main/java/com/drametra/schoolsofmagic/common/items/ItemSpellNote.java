/*
 * A single-stack item holding spell notes in a capability. Its share-tag pair adds the notes to
 * the client-bound tag and reads them back, after the parent's own tag handling has run.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

// A research note carrying spell notes, sent to clients under "spell_notes".
public class ItemSpellNote extends PotionBase
{
    public ItemSpellNote(String name)
    {
        super(name);
        this.func_77625_d(1);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        return CapabilitySpellNotes.createProvider();
    }

    @Nullable
    @Override
    public NBTTagCompound getNBTShareTag(ItemStack stack)
    {
        NBTTagCompound nbt = super.getNBTShareTag(stack);
        // Made when the parent returns none, so notes still travel with a stack that has no NBT.
        if(nbt == null) nbt = new NBTTagCompound();
        // Writes nothing when the stack lacks the capability, which leaves the tag without the
        // key.
        if(stack.hasCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null))
            nbt.func_74782_a("spell_notes", stack.getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null).serializeNBT());
        return nbt;
    }

    @Override
    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        super.readNBTShareTag(stack, nbt);
        // A missing "spell_notes" key or capability leaves the existing notes untouched.
        if(nbt != null && nbt.func_74764_b("spell_notes") && stack.hasCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null))
            stack.getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null).deserializeNBT(nbt.func_74775_l("spell_notes"));
    }
}
