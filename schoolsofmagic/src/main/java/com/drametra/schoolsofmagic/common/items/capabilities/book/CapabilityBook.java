/*
 * Registers the IBook capability with Forge, saving and loading it through the instance's own NBT
 * methods, and gives helpers to read it from a stack or build a provider. register must run at
 * setup so Forge can fill BOOK_CAPABILITY; before that, every helper passes a null capability.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.book;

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

public class CapabilityBook
{
    /**
     * Forge injects the registered capability here after register; the null initializer only
     * satisfies final.
     */
    @CapabilityInject(IBook.class)
    public static final Capability<IBook> BOOK_CAPABILITY = null;
    public static final ResourceLocation NAME = new ResourceLocation("som", "Book");
    
    /**
     * Null facing asks for the capability without naming any side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    
    public static void register()
    {
        CapabilityManager.INSTANCE.register(IBook.class, new Capability.IStorage<IBook>()
        {
            @Override
            public NBTBase writeNBT(Capability<IBook> capability, IBook instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }
            
            @Override
            public void readNBT(Capability<IBook> capability, IBook instance, EnumFacing side, NBTBase nbt)
            {
            	// Expects a compound tag; any other tag type throws ClassCastException.
            	instance.deserializeNBT((NBTTagCompound)nbt);
            }
            
        },
        () -> { return new Book(); });
    }
    
    public static IBook getCapability(ItemStack itemStack)
    {
        // Yields null for a null stack and for a stack without the capability alike.
        return itemStack != null && itemStack.hasCapability(BOOK_CAPABILITY, DEFAULT_FACING) ? itemStack.getCapability(BOOK_CAPABILITY, DEFAULT_FACING) : null;
    }
    
    public static ICapabilityProvider createProvider()
    {
        return new CapabilityProviderSerializable(BOOK_CAPABILITY, DEFAULT_FACING);
    }
    
    public static ICapabilityProvider createProvider(IBook book)
    {
        return new CapabilityProviderSerializable(BOOK_CAPABILITY, DEFAULT_FACING, book);
    }
}
