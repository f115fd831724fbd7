/*
 * Holds another entity's registry id and saved NBT compound, read and replaced through plain
 * getters and setters.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.transfigured;

import net.minecraft.nbt.NBTTagCompound;

public interface ITransfigured {

    int getEntityId();

    NBTTagCompound getEntityData();

    void setEntityId(int id);

    void setEntityData(NBTTagCompound entityData);

}
