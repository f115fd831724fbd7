package com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;

// Per-creature loyalty (by UUID), sitting, sleeping, fear and infatuation.
public interface ICreatureBehavior extends INBTSerializable<NBTTagCompound> {

    /**
     * True only when the loyal flag is set and a loyalty target UUID is present.
     */
    boolean isLoyal();

    @Nullable
    UUID getLoyaltyTargetUUID();

    // Null when the loyalty target is not loaded.
    @Nullable
    EntityLivingBase getLoyaltyTarget(World world);

    // True for the loyalty target itself or anything loyal to the same entity.
    boolean isOnTargetTeam(EntityLivingBase target, UUID loyaltyTargetId);

    /**
     * Besides setting both values, this marks the data for a client update.
     */
    void setLoyalAndUpdate(boolean loyal, UUID targetId);

    boolean isSitting();

    boolean isAsleep();
    void setAsleep(boolean asleep);

    boolean isAfraid();
    void setAfraid(boolean afraid);
    void setFearTarget(UUID target);

    boolean isInfatuated();
    void setInfatuated(boolean infatuated);
    void setInfatuationTarget(UUID target);

    /**
     * Kept in memory only and not saved with the rest.
     */
    boolean shouldUpdateClient();
    void setShouldUpdateClient(boolean update);
}
