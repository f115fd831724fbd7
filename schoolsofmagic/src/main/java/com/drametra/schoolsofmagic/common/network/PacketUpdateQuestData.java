/*
 * Syncs a player's quest data to that player's client. The server builds the message from a
 * serialized NBT tag, and the client reads it back with fromBytes. On the client, the handler
 * moves the work onto the game thread, where the tag replaces the local player's quest capability.
 * The messageValid flag carries through every step: an invalid message writes nothing and is
 * dropped on arrival.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.util.Utils;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

// Sends a player's quest data to that player's client, whose copy the quest scroll reads.
public class PacketUpdateQuestData implements IMessage {
    /**
     * False until the data constructor runs or fromBytes reads a non-null tag.
     */
    private boolean messageValid;
    private NBTTagCompound data;

    public PacketUpdateQuestData() {
        this.messageValid = false;
    }

    public PacketUpdateQuestData(NBTTagCompound data) {
        this.data = data;
        this.messageValid = true;
    }

    /**
     * If the buffer is too short, the error is logged and messageValid stays false. A null tag
     * also leaves the message invalid.
     */
    public void fromBytes(ByteBuf buf) {
        try {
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

        ByteBufUtils.writeTag(buf, data);
    }

    public static class Handler implements IMessageHandler<PacketUpdateQuestData, IMessage> {

        public Handler() {}

        // Runs on the client thread, on the client's own player.
        @Override
        public IMessage onMessage(final PacketUpdateQuestData message, final MessageContext ctx) {
            // Drops invalid messages and any that arrive on the server side.
            if (!message.messageValid || ctx.side != Side.CLIENT) {
                return null;
            }

            // onMessage runs on the network thread, so the capability is touched only inside this
            // scheduled task.
            Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
            return null;
        }

        void processMessage(final PacketUpdateQuestData message) {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            // Quits if no player exists yet or the player lacks the capability. The update is then
            // lost, not retried.
            if (player == null || !player.hasCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null)) {
                return;
            }
            // deserializeNBT replaces the client copy with the full server state.
            player.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null).deserializeNBT(message.data);
        }
    }
}
