/*
 * Stores a falling block's meteor settings, creator, damage and starting position as plain fields
 * with no validation. Getters return the stored objects and setters replace them. fallBack changes
 * only through deserializeNBT. NBT flattens the motion vector into three doubles and the start
 * position into one long, omits a null creator, and reads absent keys back as zero, false or null.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.meteoric_data;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class MeteoricData implements IMeteoricData {

    private boolean meteor;
    /**
     * A new instance has zero motion and starts at the origin, the same values an absent tag
     * restores.
     */
    private Vec3d motion = Vec3d.field_186680_a;
    private boolean smokey;
    private boolean explode;
    private float explosionSize;
    private UUID creator;
    private float damage;
    private BlockPos startPos = BlockPos.field_177992_a;
    private boolean fallBack;

    @Override
    public boolean isMeteor() {
        return this.meteor;
    }

    @Override
    public void setMeteor(boolean meteor) {
        this.meteor = meteor;
    }

    @Override
    public Vec3d getMotion() {
        return this.motion;
    }

    @Override
    public void setMotion(Vec3d motion) {
        this.motion = motion;
    }

    @Override
    public boolean isSmokey() {
        return this.smokey;
    }

    @Override
    public void setSmokey(boolean smokey) {
        this.smokey = smokey;
    }

    @Override
    public boolean doesExplode() {
        return this.explode;
    }

    @Override
    public void setDoesExplode(boolean explode) {
        this.explode = explode;
    }

    @Override
    public float getExplosionSize() {
        return this.explosionSize;
    }

    @Override
    public void setExplosionSize(float size) {
        this.explosionSize = size;
    }

    @Override
    public UUID getCreator() {
        return this.creator;
    }

    @Override
    public void setCreator(UUID creator) {
        this.creator = creator;
    }

    @Override
    public float getDamage() {
        return this.damage;
    }

    @Override
    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    public BlockPos getStartPos() {
        return this.startPos;
    }

    @Override
    public void setStartPos(BlockPos pos) {
        this.startPos = pos;
    }

    @Override
    public boolean getFallBack() {
        return this.fallBack;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("meteor", this.meteor);
        // Split into three doubles; missing keys restore as 0.0 each, giving a zero vector.
        nbt.func_74780_a("motionX", this.motion.field_72450_a);
        nbt.func_74780_a("motionY", this.motion.field_72448_b);
        nbt.func_74780_a("motionZ", this.motion.field_72449_c);
        nbt.func_74757_a("smokey", this.smokey);
        nbt.func_74757_a("explode", this.explode);
        nbt.func_74776_a("explosionSize", this.explosionSize);
        // Skipped when null, so the presence check on load restores null.
        if (this.creator != null)
            nbt.func_186854_a("creator", this.creator);
        nbt.func_74776_a("damage", this.damage);
        // Packed into a single long and unpacked by BlockPos on load. A missing key reads as 0,
        // which unpacks to the origin.
        nbt.func_74772_a("startPos", this.startPos.func_177986_g());
        nbt.func_74757_a("fallBack", this.fallBack);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.meteor = nbt.func_74767_n("meteor");
        this.motion = new Vec3d(nbt.func_74769_h("motionX"), nbt.func_74769_h("motionY"), nbt.func_74769_h("motionZ"));
        this.smokey = nbt.func_74767_n("smokey");
        this.explode = nbt.func_74767_n("explode");
        this.explosionSize = nbt.func_74760_g("explosionSize");
        this.creator = nbt.func_186855_b("creator") ? nbt.func_186857_a("creator") : null;
        this.damage = nbt.func_74760_g("damage");
        this.startPos = BlockPos.func_177969_a(nbt.func_74763_f("startPos"));
        // Restoring this key is the only way fallBack becomes true in this class.
        this.fallBack = nbt.func_74767_n("fallBack");
    }
}
