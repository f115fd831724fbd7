/*
 * Sends an x and a y position for the mana GUI from a client to the server, where both are stored
 * on the player's client mana data capability. The wire form is three ints in fixed order (player
 * id, posX, posY), written by toBytes and read the same way by fromBytes. The Handler drops
 * invalid messages and those not received on the server side, and queues processMessage on the
 * player's world, which looks up the player and calls setGuiXPos and then setGuiYPos.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.CapabilityClientManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.IClientManaData;
import com.drametra.schoolsofmagic.common.util.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSetManaPosition implements IMessage {
    /**
     * Becomes true only when all three ints have been read; a partially read message keeps it
     * false.
     */
    private boolean messageValid;
    private int playerId;
    private int posX;
    private int posY;

    public PacketSetManaPosition() {
        this.messageValid = false;
    }

    public PacketSetManaPosition(EntityPlayer player, int posX, int posY) {
        this.playerId = player.func_145782_y();
        this.posX = posX;
        this.posY = posY;
        this.messageValid = true;
    }

    public void fromBytes(ByteBuf buf) {
        try {
            playerId = buf.readInt();
            posX = buf.readInt();
            posY = buf.readInt();
        } catch (IndexOutOfBoundsException ioe) {
            // A payload shorter than twelve bytes ends here, and the handler ignores the message.
            Utils.getLogger().catching(ioe);
            return;
        }

        messageValid = true;
    }

    public void toBytes(ByteBuf buf) {
        // Skipping the writes for an invalid message keeps a half-filled position off the wire.
        if (!messageValid) return;

        buf.writeInt(playerId);
        buf.writeInt(posX);
        buf.writeInt(posY);
    }

    public static class Handler implements IMessageHandler<PacketSetManaPosition, IMessage> {

        public Handler() {}

        /**
         Called when a message is received of the appropriate type. You can optionally return a reply message, or null if no reply

         needed.
         *
         @param message
         *            The message
         *
         @return an optional return message
         */
        @Override
        public IMessage onMessage(final PacketSetManaPosition message, final MessageContext ctx) {
            // This code runs on the server
            // If the message was not successfully decoded or not from the server:


            if (!message.messageValid || ctx.side != Side.SERVER) {
                return null;
            }

            EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
            // The sending player's world is captured now and used by the queued task for the id
            // lookup.
            playerEntity.func_71121_q().func_152344_a(() -> processMessage(message, ctx, playerEntity.field_70170_p));
            return null;
        }

        void processMessage(final PacketSetManaPosition message, final MessageContext ctx, World world) {
            Entity entity = world.func_73045_a(message.playerId);
            if(!(entity instanceof EntityPlayer)) {
                return;
            }
            if(!entity.hasCapability(CapabilityClientManaData.CLIENT_MANA_DATA_CAPABILITY, null)) {
                // When the capability is present, both coordinates are written in the same task,
                // so they change together; without it, neither changes.
                return;
            }
            ((IClientManaData)entity.getCapability(CapabilityClientManaData.CLIENT_MANA_DATA_CAPABILITY, null)).setGuiXPos(message.posX);
            ((IClientManaData)entity.getCapability(CapabilityClientManaData.CLIENT_MANA_DATA_CAPABILITY, null)).setGuiYPos(message.posY);
        }
    }
}
