/*
 * Default IEntityStorage: holds an int id and an NBT compound, and writes them to and reads them
 * from a compound using the same keys and conditions as the capability storage in
 * CapabilityEntityStorage.
 */
package com.drametra.schoolsofmagic.common.tileentity.capabilities.entitystorage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class EntityStorage implements IEntityStorage, INBTSerializable<NBTTagCompound>
{
    protected int entityId;
    /**
     * Starts as an empty compound, so getEntityData returns null only after setEntityData(null).
     */
    protected NBTTagCompound entityData = new NBTTagCompound();

    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("entityId",this.entityId);
        if(!this.entityData.func_82582_d())
            nbt.func_74782_a("entityData", this.entityData);
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt)
    {
        this.entityId = nbt.func_74762_e("entityId");
        // Without the key, the current entityData is kept rather than cleared.
        if (nbt.func_74764_b("entityData")) this.entityData = (NBTTagCompound)nbt.func_74781_a("entityData");
    }

    public int getEntityId()
    {
        return entityId;
    }

    public NBTTagCompound getEntityData()
    {
        return entityData;
    }

    public void setEntityId(int id)
    {
        entityId = id;
    }

    public void setEntityData(NBTTagCompound nbt)
    {
        entityData = nbt;
    }
}
