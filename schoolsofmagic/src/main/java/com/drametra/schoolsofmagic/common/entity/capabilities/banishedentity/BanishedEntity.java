/*
 * Keeps banished entities as a map from each entity's saved NBT to a Vec3i whose x holds an id, y
 * a timer and z always 0. The setter copies the incoming map as well, so callers never hold the
 * stored instance.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.banishedentity;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3i;

// The getter returns a copy, so entries can be removed while iterating.
public class BanishedEntity implements IBanishedEntity {

    private Map<NBTTagCompound, Vec3i> banishedEntity = Maps.newHashMap();

    @Override
    public Map<NBTTagCompound, Vec3i> getBanishedEntity() {
        return Maps.newHashMap(this.banishedEntity);
    }

    @Override
    public void setBanishedEntity(Map<NBTTagCompound, Vec3i> banishedEntity) {
        this.banishedEntity = Maps.newHashMap(banishedEntity);
    }

    @Override
    public void clear() {
        // Clears the stored map itself, not a copy.
        this.banishedEntity.clear();
    }

    @Override
    public void banishEntity(int id, NBTTagCompound tag, int timer) {
        // The tag is the key, so banishing with an equal tag replaces the earlier id and timer.
        this.banishedEntity.put(tag, new Vec3i(id, timer, 0));
    }

    @Override
    public void removeEntity(NBTTagCompound entityData) {
        this.banishedEntity.remove(entityData);
    }

    @Override
    public void setTimer(int id, NBTTagCompound entityData, int timer) {
        // This is the same put as banishEntity, so it also adds the entry when the tag is absent.
        this.banishedEntity.put(entityData, new Vec3i(id, timer, 0));
    }
}
