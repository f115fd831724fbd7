/*
 * Default ITransfigured: an int registry id plus a compound of entity data that starts empty, so a
 * fresh instance never triggers a restore in CapabilityTransfigured. serializeNBT and
 * deserializeNBT follow the same keys and rules as the storage registered there.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.transfigured;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class Transfigured implements INBTSerializable<NBTTagCompound>, ITransfigured {
    protected int entityId;
    /**
     * The compound is never copied: the constructor, the setter and the getter all hand over the
     * same reference, so edits through getEntityData change this instance.
     */
    protected NBTTagCompound entityData = new NBTTagCompound();

    public Transfigured() {}

    public Transfigured(int entityId, NBTTagCompound entityData) {
        this.entityId = entityId;
        this.entityData = entityData;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("entityId", entityId);
        // Data is skipped when func_82582_d reports true, leaving only entityId in the tag.
        if (!entityData.func_82582_d()) {
            nbt.func_74782_a("entityData", entityData);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        entityId = nbt.func_74762_e("entityId");
        // When the key is absent, the current compound is kept rather than reset.
        if (nbt.func_74764_b("entityData")) {
            entityData = (NBTTagCompound) nbt.func_74781_a("entityData");
        }
    }

    @Override
    public int getEntityId() {
        return entityId;
    }

    @Override
    public NBTTagCompound getEntityData() {
        return entityData;
    }

    @Override
    public void setEntityId(int id) {
        this.entityId = id;
    }

    @Override
    public void setEntityData(NBTTagCompound nbt) {
        this.entityData = nbt;
    }

}
