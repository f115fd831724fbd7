/*
 * Contract for per-world storage of banished entities, mapping each saved entity tag to a vector
 * of registry id and remaining ticks, with methods to add, remove, retime and clear entries.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.banishedentity;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3i;

public interface IBanishedEntity {
    Map<NBTTagCompound, Vec3i> getBanishedEntity();
    void setBanishedEntity(Map<NBTTagCompound, Vec3i> banishedEntity);
    void clear();
    void banishEntity(int id, NBTTagCompound tag, int timer);
    void removeEntity(NBTTagCompound entityData);
    void setTimer(int id, NBTTagCompound entityData, int timer);
}
