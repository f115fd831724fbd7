package com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Per-creature behaviour state: loyalty to an entity (kept by UUID), sitting, sleeping, fear and
 * infatuation.
 */
public interface ICreatureBehavior extends INBTSerializable<NBTTagCompound> {

    boolean isLoyal();

    @Nullable
    UUID getLoyaltyTargetUUID();

    /**
     * Looks the loyalty target up among the world's loaded entities; null when it is not there.
     */
    @Nullable
    EntityLivingBase getLoyaltyTarget(World world);

    /**
     * True when the target is the loyalty target itself or is loyal to the same entity.
     */
    boolean isOnTargetTeam(EntityLivingBase target, UUID loyaltyTargetId);

    void setLoyalAndUpdate(boolean loyal, UUID targetId);

    boolean isSitting();
    void setSitting(boolean sitting);

    boolean isAsleep();
    void setAsleep(boolean asleep);

    boolean isAfraid();
    void setAfraid(boolean afraid);
    void setFearTarget(UUID target);

    boolean isInfatuated();
    void setInfatuated(boolean infatuated);
    void setInfatuationTarget(UUID target);

    void setShouldUpdateClient(boolean update);
}
