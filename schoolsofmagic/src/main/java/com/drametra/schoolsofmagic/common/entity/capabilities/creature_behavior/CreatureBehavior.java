/*
 * Keeps one creature's behavior flags along with the UUIDs they point at: a loyalty target, a fear
 * target and an infatuation target, stored as ids rather than live entity references. Loyalty
 * counts only when the flag and a target UUID are both set. The live target is found by scanning
 * the world's loaded entities on each call. Apart from setShouldUpdateClient itself, only
 * setLoyalAndUpdate sets shouldUpdateClient, which then stays true until
 * setShouldUpdateClient(false). Every other field round-trips through NBT, and null UUIDs are left
 * out of the tag.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

// A fresh creature is free, awake and unafraid.
public class CreatureBehavior implements ICreatureBehavior {

    private boolean loyal;
    private UUID loyaltyTarget;
    private boolean sitting;
    private boolean asleep;
    private boolean afraid;
    private UUID fearTarget;
    private boolean infatuated;
    private UUID infatuationTarget;
    /**
     * Not written to or read from NBT, so a new instance starts with it false and deserializeNBT
     * leaves it unchanged.
     */
    private boolean shouldUpdateClient;

    @Override
    public boolean isLoyal() {
        // Both parts are needed: a tag with loyal true but no loyaltyTarget loads as not loyal,
        // and so does setLoyalAndUpdate(true, null).
        return this.loyal && this.loyaltyTarget != null;
    }

    @Override
    public UUID getLoyaltyTargetUUID() {
        return this.loyaltyTarget;
    }

    @Override
    public EntityLivingBase getLoyaltyTarget(World world) {
        if (this.loyaltyTarget == null) return null;
        // Linear pass over the loaded entity list comparing persistent IDs, so its cost grows with
        // the number of loaded entities. The first living entity with a matching UUID is returned,
        // and non-living entities with that UUID are skipped.
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityLivingBase && this.loyaltyTarget.equals(entity.getPersistentID())) {
                return (EntityLivingBase) entity;
            }
        }
        return null;
    }

    @Override
    public boolean isOnTargetTeam(EntityLivingBase target, UUID loyaltyTargetId) {
        // Tests against the loyaltyTargetId argument, not this creature's own target, so it works
        // for any owner UUID.
        if (target == null || loyaltyTargetId == null) return false;
        if (loyaltyTargetId.equals(target.getPersistentID())) return true;
        // The result is false for a target without the capability and for one loyal to someone
        // else. For example, with owner A, a creature loyal to A is on the team, while one loyal
        // to B is not.
        ICreatureBehavior other = target.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null) ? target.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null) : null;
        return other != null && other.isLoyal() && loyaltyTargetId.equals(other.getLoyaltyTargetUUID());
    }

    @Override
    public void setLoyalAndUpdate(boolean loyal, UUID targetId) {
        this.loyal = loyal;
        this.loyaltyTarget = targetId;
        // Raised even when loyal and targetId match the current values.
        this.shouldUpdateClient = true;
    }

    @Override
    public boolean isSitting() {
        return this.sitting;
    }

    @Override
    public boolean isAsleep() {
        return this.asleep;
    }

    @Override
    public void setAsleep(boolean asleep) {
        this.asleep = asleep;
    }

    @Override
    public boolean isAfraid() {
        return this.afraid;
    }

    @Override
    public void setAfraid(boolean afraid) {
        this.afraid = afraid;
    }

    @Override
    public void setFearTarget(UUID target) {
        this.fearTarget = target;
    }

    @Override
    public boolean isInfatuated() {
        return this.infatuated;
    }

    @Override
    public void setInfatuated(boolean infatuated) {
        this.infatuated = infatuated;
    }

    @Override
    public void setInfatuationTarget(UUID target) {
        this.infatuationTarget = target;
    }

    @Override
    public boolean shouldUpdateClient() {
        return this.shouldUpdateClient;
    }

    @Override
    public void setShouldUpdateClient(boolean update) {
        this.shouldUpdateClient = update;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("loyal", this.loyal);
        writeId(nbt, "loyaltyTarget", this.loyaltyTarget);
        nbt.func_74757_a("sitting", this.sitting);
        nbt.func_74757_a("asleep", this.asleep);
        nbt.func_74757_a("afraid", this.afraid);
        writeId(nbt, "fearTarget", this.fearTarget);
        nbt.func_74757_a("infatuated", this.infatuated);
        writeId(nbt, "infatuationTarget", this.infatuationTarget);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.loyal = nbt.func_74767_n("loyal");
        this.loyaltyTarget = readId(nbt, "loyaltyTarget");
        this.sitting = nbt.func_74767_n("sitting");
        this.asleep = nbt.func_74767_n("asleep");
        this.afraid = nbt.func_74767_n("afraid");
        this.fearTarget = readId(nbt, "fearTarget");
        this.infatuated = nbt.func_74767_n("infatuated");
        this.infatuationTarget = readId(nbt, "infatuationTarget");
    }

    private static void writeId(NBTTagCompound nbt, String key, @Nullable UUID id) {
        // Writing nothing for null lets readId see the key as absent and restore null.
        if (id != null) nbt.func_186854_a(key, id);
    }

    @Nullable
    private static UUID readId(NBTTagCompound nbt, String key) {
        return nbt.func_186855_b(key) ? nbt.func_186857_a(key) : null;
    }
}
