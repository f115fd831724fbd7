/*
 * Per-entity summon state: a despawn countdown and a summoned flag, with an update hook and NBT
 * round-trip. The setters take the entity so an implementation may act on it.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.summoned;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public interface ISummoned {

    int getDespawnCountdown();

    void setDespawnCountdown(EntityLivingBase entity, int duration);
    
    boolean isSummoned();

    void setSummoned(EntityLivingBase entity, boolean isSummoned);
    
    void update(EntityLivingBase entity);
    
    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
