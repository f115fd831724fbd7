/*
 * Registers the spell notes capability with Forge and makes providers that attach it to items. The
 * storage given to Forge delegates saving and loading to the instance itself, and the factory
 * produces empty SpellNotes. The provider relies on the injected field, so register has to come
 * first.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.spell_notes;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class CapabilitySpellNotes
{
    /**
     * Stays null until Forge injects the registered capability.
     */
    @CapabilityInject(ISpellNotes.class)
    public static final Capability<ISpellNotes> SPELL_NOTES_CAPABILITY = null;
    public static final ResourceLocation NAME = new ResourceLocation("som", "SpellNotes");
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register()
    {
        CapabilityManager.INSTANCE.register(ISpellNotes.class, new Capability.IStorage<ISpellNotes>()
        {
            @Override
            public NBTBase writeNBT(Capability<ISpellNotes> capability, ISpellNotes instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISpellNotes> capability, ISpellNotes instance, EnumFacing side, NBTBase nbt)
            {
                // The cast means a stored tag of any other NBT type throws ClassCastException.
                instance.deserializeNBT((NBTTagCompound)nbt);
            }

        },
        () -> { return new SpellNotes(); });
    }

    public static ICapabilityProvider createProvider()
    {
        return new CapabilityProviderSerializable(SPELL_NOTES_CAPABILITY, DEFAULT_FACING);
    }
}
