/*
 * Registers the IClientManaData capability with Forge, saving and loading it through the
 * instance's own NBT methods. It attaches a new ClientManaData to each player entity as that
 * entity is built. register() must run before entities are created because it is also what puts
 * the event handler on the Forge event bus. On cloning, the data is copied from the old player to
 * the new one as an NBT round trip.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;

import net.minecraft.entity.player.EntityPlayer;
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

// Mana GUI settings of every player, kept across death.
public class CapabilityClientManaData {

    @CapabilityInject(IClientManaData.class)
    public static final Capability<IClientManaData> CLIENT_MANA_DATA_CAPABILITY = null;
    /**
     * A null facing means the capability is not tied to any side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    /**
     * Key under which the provider is attached to each player.
     */
    public static final ResourceLocation ID = new ResourceLocation("som", "ClientManaData");

    public static void register() {
        CapabilityManager.INSTANCE.register(IClientManaData.class, new Capability.IStorage<IClientManaData>() {
            @Override
            public NBTBase writeNBT(Capability<IClientManaData> capability, IClientManaData instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<IClientManaData> capability, IClientManaData instance, EnumFacing side, NBTBase nbt) {
                // The cast assumes the stored tag is a compound, which is what writeNBT produces.
                instance.deserializeNBT((NBTTagCompound) nbt);
            }
        }, ClientManaData.class);
        // The handler is registered here as an instance, which is how its non-static methods get
        // called.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    public static ICapabilityProvider createProvider(IClientManaData data) {
        // The provider pairs the data with this capability and the null facing.
        return new CapabilityProviderSerializable<>(CLIENT_MANA_DATA_CAPABILITY, DEFAULT_FACING, data);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler {

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {
            // Only players are given the data; other entities get nothing from this handler.
            if (event.getObject() instanceof EntityPlayer) {
                event.addCapability(ID, createProvider(new ClientManaData()));
            }
        }

        // The respawned player keeps the old one's data.
        @SubscribeEvent
        public void onClone(PlayerEvent.Clone event) {
            IClientManaData oldData = event.getOriginal().getCapability(CLIENT_MANA_DATA_CAPABILITY, null);
            IClientManaData newData = event.getEntityPlayer().getCapability(CLIENT_MANA_DATA_CAPABILITY, null);
            // If either player lacks the capability, nothing is copied and the new player keeps
            // what attaching gave it.
            if (oldData != null && newData != null) {
                newData.deserializeNBT(oldData.serializeNBT());
            }
        }
    }
}
