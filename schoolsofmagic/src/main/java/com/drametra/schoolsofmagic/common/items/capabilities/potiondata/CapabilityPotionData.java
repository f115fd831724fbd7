/*
 * Ties IPotionData into Forge's capability system: register supplies storage that hands NBT to the
 * instance's own serialize and deserialize methods, plus a factory producing PotionData. Lookups
 * and providers all use POTION_DATA_CAPABILITY, which Forge fills only after register runs, and a
 * facing of null. Callers attach data to items with createProvider and later read it back with
 * getCapability.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.potiondata;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class CapabilityPotionData
{
    @CapabilityInject(IPotionData.class)
    public static final Capability<IPotionData> POTION_DATA_CAPABILITY = null;
    public static final ResourceLocation NAME = new ResourceLocation("som", "PotionData");
    
    /**
     * Null means the capability is not tied to a side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    
    public static void register()
    {
        CapabilityManager.INSTANCE.register(IPotionData.class, new Capability.IStorage<IPotionData>()
        {
            @Override
            public NBTBase writeNBT(Capability<IPotionData> capability, IPotionData instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }
            
            @Override
            public void readNBT(Capability<IPotionData> capability, IPotionData instance, EnumFacing side, NBTBase nbt)
            {
            	// Non-compound tags cause ClassCastException here.
            	instance.deserializeNBT((NBTTagCompound)nbt);
            }
            
        },
        () -> { return new PotionData(); });
    }
    
    public static IPotionData getCapability(ItemStack itemStack)
    {
        // Null input or a missing capability both produce null, so callers must check the result.
        return itemStack != null && itemStack.hasCapability(POTION_DATA_CAPABILITY, DEFAULT_FACING) ? itemStack.getCapability(POTION_DATA_CAPABILITY, DEFAULT_FACING) : null;
    }
    
    public static ICapabilityProvider createProvider()
    {
        // Passes no instance, unlike the overload below that supplies one.
        return new CapabilityProviderSerializable(POTION_DATA_CAPABILITY, DEFAULT_FACING);
    }
    
    public static ICapabilityProvider createProvider(IPotionData potionData)
    {
        return new CapabilityProviderSerializable(POTION_DATA_CAPABILITY, DEFAULT_FACING, potionData);
    }
}
