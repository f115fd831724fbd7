/*
 * Registers the spell modifier capability with Forge and builds providers that attach it to items.
 * register gives Forge a storage that forwards to the instance's own serializeNBT and
 * deserializeNBT, plus a factory that makes empty SpellModifier objects. The injected capability
 * field becomes usable only after that registration.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class CapabilitySpellModifier
{
    /**
     * Forge fills this in once the capability is registered; until then it is null.
     */
    @CapabilityInject(ISpellModifier.class)
    public static final Capability<ISpellModifier> SPELL_MODIFIER_CAPABILITY = null;
    public static final ResourceLocation NAME = new ResourceLocation("som", "SpellModifier");
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register()
    {
        CapabilityManager.INSTANCE.register(ISpellModifier.class, new Capability.IStorage<ISpellModifier>()
        {
            @Override
            public NBTBase writeNBT(Capability<ISpellModifier> capability, ISpellModifier instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISpellModifier> capability, ISpellModifier instance, EnumFacing side, NBTBase nbt)
            {
                // The cast means any tag other than NBTTagCompound throws ClassCastException.
                instance.deserializeNBT((NBTTagCompound)nbt);
            }

        },
        () -> { return new SpellModifier(); });
    }

    public static ICapabilityProvider createProvider()
    {
        // Call only after register has run and the field is filled; otherwise the provider is
        // built with a null capability.
        return new CapabilityProviderSerializable(SPELL_MODIFIER_CAPABILITY, DEFAULT_FACING);
    }
}
