/*
 * Default ISummoned holding one entity's countdown and summoned flag. serializeNBT and
 * deserializeNBT round-trip both fields under fixed keys, and update sends that same tag to every
 * client tracking the entity. The setters only change fields, so clients learn of a change only
 * when update is called afterwards.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.summoned;

import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketUpdateSummoned;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class Summoned implements INBTSerializable<NBTTagCompound>, ISummoned {
    private int despawnCountdown;
    private boolean isSummoned;


    public void update(EntityLivingBase entity) {
        
        // The packet pairs the entity's func_145782_y value with the current serialized state.
        IMessage message = new PacketUpdateSummoned(entity.func_145782_y(), serializeNBT());
        PacketHandler.INSTANCE.sendToAllTracking(message, entity);
        
    }


    /**
     * The entity argument is not used; only the field changes and no packet is sent.
     */
    public void setDespawnCountdown(EntityLivingBase entity, int duration) {

        despawnCountdown = duration;

    }

    public int getDespawnCountdown() {

        return despawnCountdown;

    }
    
    public boolean isSummoned() {
        
        return isSummoned;
        
    }
    
    /**
     * As with the countdown setter, the entity is ignored and nothing is sent.
     */
    public void setSummoned(EntityLivingBase entity, boolean isSummoned) {
        
        this.isSummoned = isSummoned;
        
    }



    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("despawnCountdown", despawnCountdown);
        nbt.func_74757_a("isSummoned", isSummoned);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {

        // The key names must match the ones serializeNBT writes, or the values will not be read
        // back.
        despawnCountdown = nbt.func_74762_e("despawnCountdown");
        isSummoned = nbt.func_74767_n("isSummoned");

    }
}
