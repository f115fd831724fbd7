/*
 * Carries an entity id and a pressed flag from client to server. The handler drops the message
 * unless it decoded fully and arrived on the server side. It then queues the update on the server
 * thread, where the entity is looked up by id in the sender's world and its spell button
 * capability is set.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.CapabilitySpellButton;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.ISpellButton;
import com.drametra.schoolsofmagic.common.util.Utils;
import io.netty.buffer.ByteBuf;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

// Tells the server whether the client's spell-ring key is held, so the server copy of that entity's
// spell button matches.
public class PacketReturnIsPressed implements IMessage {
    private boolean messageValid;
    private int entityId;
    private boolean pressed;

    /**
     * Forge builds incoming messages with this constructor before calling fromBytes, so
     * messageValid stays false unless decoding succeeds.
     */
    public PacketReturnIsPressed() {
        this.messageValid = false;
    }

    public PacketReturnIsPressed(int entityId, boolean pressed) {
        this.entityId = entityId;
        this.pressed = pressed;
        this.messageValid = true;
    }

    public void fromBytes(ByteBuf buf) {
        try {
            entityId = buf.readInt();
            pressed = buf.readBoolean();
        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }

        messageValid = true;
    }

    public void toBytes(ByteBuf buf) {
        // A message that was never filled by the two-argument constructor or by decoding writes an
        // empty payload.
        if (!messageValid) return;

        buf.writeInt(entityId);
        buf.writeBoolean(pressed);
    }

    public static class Handler implements IMessageHandler<PacketReturnIsPressed, IMessage> {

        public Handler() {}

        @Override
        public IMessage onMessage(final PacketReturnIsPressed message, final MessageContext ctx) {
            if (!message.messageValid || ctx.side != Side.SERVER) {
                return null;
            }

            EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
            // The handler runs off the main thread, so the world change is queued as a task on the
            // server world's thread.
            playerEntity.func_71121_q().func_152344_a(() -> processMessage(message, playerEntity.field_70170_p));
            return null;
        }

        void processMessage(final PacketReturnIsPressed message, World world) {
            Entity entity = world.func_73045_a(message.entityId);
            // An unknown id, or an entity without the spell button capability, is ignored without
            // any reply.
            if(entity == null || !entity.hasCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null)) {
                return;
            }
            ((ISpellButton) entity.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null)).setPressed(message.pressed);
        }
    }
}
