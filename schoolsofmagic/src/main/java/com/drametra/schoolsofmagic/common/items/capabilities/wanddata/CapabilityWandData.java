/*
 * Registers the wand data capability with Forge and creates providers that put it on wand items.
 * Saving and loading go straight to the instance's serializeNBT and deserializeNBT, and new
 * instances come from the WandData factory. createProvider reads the injected field, so it needs
 * register to have happened.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.wanddata;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class CapabilityWandData
{
    /**
     * Null until Forge injects it after registration.
     */
    @CapabilityInject(IWandData.class)
    public static final Capability<IWandData> WAND_DATA_CAPABILITY = null;
    public static final ResourceLocation NAME = new ResourceLocation("som", "WandData");
    public static final EnumFacing DEFAULT_FACING = null;

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IWandData.class, new Capability.IStorage<IWandData>()
        {
            @Override
            public NBTBase writeNBT(Capability<IWandData> capability, IWandData instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<IWandData> capability, IWandData instance, EnumFacing side, NBTBase nbt)
            {
                // Any tag that is not an NBTTagCompound fails this cast with ClassCastException.
                instance.deserializeNBT((NBTTagCompound)nbt);
            }

        },
        () -> { return new WandData(); });
    }

    public static ICapabilityProvider createProvider()
    {
        return new CapabilityProviderSerializable(WAND_DATA_CAPABILITY, DEFAULT_FACING);
    }
}
