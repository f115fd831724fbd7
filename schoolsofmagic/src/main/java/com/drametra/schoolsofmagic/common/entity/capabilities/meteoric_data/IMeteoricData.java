/*
 * Read and write pairs for a falling block's meteor settings, creator, damage and starting
 * position. The fall-back flag is read-only here.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.meteoric_data;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.util.INBTSerializable;

// Falling block: a meteor keeps a fixed motion and may explode; a fall-back block returns home.
public interface IMeteoricData extends INBTSerializable<NBTTagCompound> {

    boolean isMeteor();
    void setMeteor(boolean meteor);

    Vec3d getMotion();
    void setMotion(Vec3d motion);

    boolean isSmokey();
    void setSmokey(boolean smokey);

    boolean doesExplode();
    void setDoesExplode(boolean explode);

    float getExplosionSize();
    void setExplosionSize(float size);

    UUID getCreator();
    void setCreator(UUID creator);

    float getDamage();
    void setDamage(float damage);

    BlockPos getStartPos();
    void setStartPos(BlockPos pos);

    /**
     * MeteoricData gives this no setter, so it changes only when data is loaded from NBT.
     */
    boolean getFallBack();
}
