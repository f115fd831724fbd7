/*
 * Registers the IPage capability with Forge and offers lookup and provider helpers around it.
 * Saving goes through IPage.serializeNBT and loading through deserializeNBT, and the factory
 * supplies a fresh Page whenever Forge needs a default instance. PAGE_CAPABILITY stays null until
 * register has run and Forge has injected it.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.page;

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

public class CapabilityPage
{
    /**
     * Forge assigns this final field once IPage is registered, despite the null initializer.
     */
    @CapabilityInject(IPage.class)
    public static final Capability<IPage> PAGE_CAPABILITY = null;
    public static final ResourceLocation NAME = new ResourceLocation("som", "Page");
    
    /**
     * Used for every lookup and provider, so no side is ever named.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    
    public static void register()
    {
        CapabilityManager.INSTANCE.register(IPage.class, new Capability.IStorage<IPage>()
        {
            @Override
            public NBTBase writeNBT(Capability<IPage> capability, IPage instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }
            
            @Override
            public void readNBT(Capability<IPage> capability, IPage instance, EnumFacing side, NBTBase nbt)
            {
            	// The cast fails with ClassCastException if the saved tag is not a compound.
            	instance.deserializeNBT((NBTTagCompound)nbt);
            }
            
        },
        () -> { return new Page(); });
    }
    
    public static IPage getCapability(ItemStack itemStack)
    {
        // Checks hasCapability before getCapability, so a stack lacking page data returns null
        // rather than failing.
        return itemStack != null && itemStack.hasCapability(PAGE_CAPABILITY, DEFAULT_FACING) ? itemStack.getCapability(PAGE_CAPABILITY, DEFAULT_FACING) : null;
    }
    
    public static ICapabilityProvider createProvider()
    {
        return new CapabilityProviderSerializable(PAGE_CAPABILITY, DEFAULT_FACING);
    }
    
    /**
     * Wraps the given page in the provider, not a factory-made one.
     */
    public static ICapabilityProvider createProvider(IPage page)
    {
        return new CapabilityProviderSerializable(PAGE_CAPABILITY, DEFAULT_FACING, page);
    }
}
