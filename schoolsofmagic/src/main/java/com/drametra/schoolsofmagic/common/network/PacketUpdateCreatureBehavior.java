/*
 * Carries a creature's behaviour state to clients in the same wire format as the summoned-state
 * packet: an entity id followed by an NBT tag. Only the step that writes into the entity changes.
 * That step fills the creature-behaviour capability, and the base handler runs it unchanged.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// Sends a creature's behaviour (loyalty, sleep, fear, infatuation) to the clients tracking it, whose copy the models read.
public class PacketUpdateCreatureBehavior extends PacketUpdateSummoned {

    /**
     * The network layer creates the message with this no-argument constructor before fromBytes
     * fills it.
     */
    public PacketUpdateCreatureBehavior() {
        super();
    }

    public PacketUpdateCreatureBehavior(int entityId, NBTTagCompound data) {
        super(entityId, data);
    }

    /**
     * This override is why the message reaches the behaviour capability and not the summoned one.
     * An entity without the behaviour capability ignores the update silently.
     */
    @Override
    protected void apply(Entity entity, NBTTagCompound data) {
        if(entity.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
            entity.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).deserializeNBT(data);
        }
    }

    /**
     * Forwards to a base-class handler instance. That handler's processMessage calls
     * message.apply, so the override above runs.
     */
    public static class Handler implements IMessageHandler<PacketUpdateCreatureBehavior, IMessage> {
        private final PacketUpdateSummoned.Handler handler = new PacketUpdateSummoned.Handler();

        @Override
        public IMessage onMessage(final PacketUpdateCreatureBehavior message, final MessageContext ctx) {
            return handler.onMessage(message, ctx);
        }
    }
}
