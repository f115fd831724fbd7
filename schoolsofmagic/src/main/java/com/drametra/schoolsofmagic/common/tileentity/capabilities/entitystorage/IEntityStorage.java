/*
 * Contract for stored entity state: an int id plus an NBT compound, with getters, setters and an
 * NBT round trip.
 */
package com.drametra.schoolsofmagic.common.tileentity.capabilities.entitystorage;

import net.minecraft.nbt.NBTTagCompound;

public interface IEntityStorage
{
    int getEntityId();

    NBTTagCompound getEntityData();

    void setEntityId(int value);

    void setEntityData(NBTTagCompound value);

    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
