/*
 * Registers the quest-data capability, gives each player entity a fresh QuestData, and keeps a
 * server player's client copy in step by sending the whole serialized capability in one packet.
 * The clone handler copies data into the replacement player entity. The respawn handler then
 * pushes that copied data, because the replacement entity is new. register() must run first,
 * because it both declares the storage and subscribes the handler.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.quests;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketUpdateQuestData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;

// Quests every player holds, kept across death; the player's client gets a copy at login and on each change.
public class CapabilityQuestData {

    /**
     * Forge injects this after registration; before that it reads null.
     */
    @CapabilityInject(IQuestData.class)
    public static final Capability<IQuestData> QUEST_DATA_CAPABILITY = null;
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "QuestData");

    public static void register() {
        // The storage delegates to the instance's own NBT code, and QuestData is the default
        // implementation.
        CapabilityManager.INSTANCE.register(IQuestData.class, new Capability.IStorage<IQuestData>() {
            @Override
            public NBTBase writeNBT(Capability<IQuestData> capability, IQuestData instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<IQuestData> capability, IQuestData instance, EnumFacing side, NBTBase nbt) {
                instance.deserializeNBT((NBTTagCompound) nbt);
            }
        }, QuestData.class);
        // The handler's methods are non-static, so this registered instance is what delivers their
        // events.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    public static ICapabilityProvider createProvider(IQuestData data) {
        return new CapabilityProviderSerializable<>(QUEST_DATA_CAPABILITY, DEFAULT_FACING, data);
    }

    public static void sendToClient(EntityPlayer player) {
        // Does nothing on the client side or for a player without the capability, so callers need
        // not check either.
        if (player instanceof EntityPlayerMP && player.hasCapability(QUEST_DATA_CAPABILITY, null)) {
            // Sends a full snapshot of the player's quest data, not a change, in a packet
            // addressed to that player.
            PacketHandler.INSTANCE.sendTo(new PacketUpdateQuestData(player.getCapability(QUEST_DATA_CAPABILITY, null).serializeNBT()), (EntityPlayerMP) player);
        }
    }

    @Mod.EventBusSubscriber
    public static class EventHandler {

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {
            // The attach event also fires for non-player objects; only players get quest data.
            if (event.getObject() instanceof EntityPlayer) {
                event.addCapability(ID, createProvider(new QuestData()));
            }
        }

        // The respawned player keeps the old one's data.
        @SubscribeEvent
        public void onClone(PlayerEvent.Clone event) {
            IQuestData oldData = event.getOriginal().getCapability(QUEST_DATA_CAPABILITY, null);
            IQuestData newData = event.getEntityPlayer().getCapability(QUEST_DATA_CAPABILITY, null);
            if (oldData != null && newData != null) {
                // Copying by NBT round trip gives the new entity its own data rather than the old
                // object.
                newData.deserializeNBT(oldData.serializeNBT());
            }
        }

        @SubscribeEvent
        public void onLogin(PlayerLoggedInEvent event) {
            // Gives the client the data just loaded with the player.
            sendToClient(event.player);
        }

        @SubscribeEvent
        public void onRespawn(PlayerRespawnEvent event) {
            // Clone has already copied the old quests into the new entity by the time this fires,
            // so the packet carries them.
            sendToClient(event.player);
        }
    }
}
