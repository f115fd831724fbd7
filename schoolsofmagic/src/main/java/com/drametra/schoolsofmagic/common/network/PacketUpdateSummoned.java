/*
 * Syncs one entity's summoned state from the server to tracking clients. The message is an entity
 * id written as an int, followed by an NBT tag. fromBytes must read the two in that same order. On
 * the client, the handler moves the work onto the game thread, looks the id up in the client world
 * and calls apply. Subclasses override apply to fill a different capability while reusing the wire
 * format and handler.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.ISummoned;
import com.drametra.schoolsofmagic.common.util.Utils;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

// Sends an entity's summoned state to the clients tracking it.
public class PacketUpdateSummoned implements IMessage {
    private boolean messageValid;
    /**
     * The entity's network id, as sent with func_145782_y elsewhere. It is matched against the
     * client world's entities.
     */
    private int entityId;
    private NBTTagCompound data;

    public PacketUpdateSummoned() {
        this.messageValid = false;
    }

    public PacketUpdateSummoned(int entityId, NBTTagCompound data) {
        this.entityId = entityId;
        this.data = data;
        this.messageValid = true;
    }

    /**
     * A short buffer is logged and the message stays invalid. A null tag also marks it invalid.
     */
    public void fromBytes(ByteBuf buf) {
        try {
            entityId = buf.readInt();
            data = ByteBufUtils.readTag(buf);
        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }

        messageValid = data != null;
    }

    public void toBytes(ByteBuf buf) {
        // An invalid message writes no bytes at all.
        if (!messageValid) return;

        buf.writeInt(entityId);
        ByteBufUtils.writeTag(buf, data);
    }

    // Puts the carried state into the client's copy of the entity; a subclass carries another capability.
    protected void apply(Entity entity, NBTTagCompound data) {
        // An entity without the summoned capability ignores the update.
        if(entity.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)) {
            ((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).deserializeNBT(data);
        }
    }

    public static class Handler implements IMessageHandler<PacketUpdateSummoned, IMessage> {

        public Handler() {}

        // Runs on the client thread, where the entity with that id is looked up in the client world.
        @Override
        public IMessage onMessage(final PacketUpdateSummoned message, final MessageContext ctx) {
            // Drops invalid messages and any that arrive on the server side.
            if (!message.messageValid || ctx.side != Side.CLIENT) {
                return null;
            }

            // The world is touched only inside this task, which is scheduled off the network
            // thread.
            Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
            return null;
        }

        void processMessage(final PacketUpdateSummoned message) {
            // The client world can be null before one is loaded. The lookup gives null for an
            // entity this client does not have loaded, and the update is then dropped.
            Entity entity = Minecraft.func_71410_x().field_71441_e == null ? null : Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
            if(entity != null) {
                // Virtual call: a subclass's apply decides which capability receives the data.
                message.apply(entity, message.data);
            }
        }
    }
}
