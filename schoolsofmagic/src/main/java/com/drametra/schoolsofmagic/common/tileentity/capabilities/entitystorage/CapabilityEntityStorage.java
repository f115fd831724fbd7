/*
 * Registers the IEntityStorage capability with Forge, with a storage that turns an instance into
 * an NBT compound and back, and with EntityStorage as the default implementation. register() must
 * run before the injected field below can be used.
 */
package com.drametra.schoolsofmagic.common.tileentity.capabilities.entitystorage;

import com.drametra.schoolsofmagic.common.util.References;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityEntityStorage
{
    /**
     * Forge fills this field when IEntityStorage is registered, so it reads null until register()
     * has run.
     */
    @CapabilityInject(IEntityStorage.class)
    public static final Capability<IEntityStorage> STORAGE_CAPABILITY = null;
    public static final EnumFacing DEFAULT_FACING = null;
    /**
     * Namespaced under References.MODID.
     */
    public static final ResourceLocation ID = new ResourceLocation(References.MODID, "EntityStorage");

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IEntityStorage.class, new Capability.IStorage<IEntityStorage>() {

            @Override
            public NBTBase writeNBT(Capability<IEntityStorage> capability, IEntityStorage instance, EnumFacing side) {
                // entityId is always written, but entityData is added only conditionally. readNBT
                // checks for that key, so when it was skipped the instance keeps the compound it
                // already held.
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74768_a("entityId",instance.getEntityId());
                if(!instance.getEntityData().func_82582_d())
                    nbt.func_74782_a("entityData", instance.getEntityData());
                return nbt;
            }

            @Override
            public void readNBT(Capability<IEntityStorage> capability, IEntityStorage instance, EnumFacing side, NBTBase nbt) {
                // nbt is cast to NBTTagCompound without a check, so it must be a compound such as
                // the one writeNBT returns.
                instance.setEntityId(((NBTTagCompound)nbt).func_74762_e("entityId"));
                if (((NBTTagCompound)nbt).func_74764_b("entityData")) instance.setEntityData((NBTTagCompound)((NBTTagCompound)nbt).func_74781_a("entityData"));
            }
        },
        EntityStorage.class);
    }
}
