/*
 * Carries a client's pick from the option list of the spell note in a podium and applies it on the
 * server. toBytes and fromBytes agree on five ints in fixed order: x, y, z, entity id, option. The
 * Handler drops messages that failed to decode or were not received on the server side, then
 * queues processMessage on the sender's world, where the stack in podium slot 6 is replaced by the
 * chosen option.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.ISpellNotes;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.SpellNotes;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.drametra.schoolsofmagic.common.util.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSelectNoteOption implements IMessage {
    /**
     * True only after the full constructor or a complete decode; it gates both toBytes and the
     * handler.
     */
    private boolean messageValid;
    private BlockPos pos;
    private int entityID;
    private int option;

    public PacketSelectNoteOption() {
        this.messageValid = false;
    }

    public PacketSelectNoteOption(EntityPlayer owner, BlockPos tile, int option) {
        this.pos = tile;
        this.entityID = owner.func_145782_y();
        this.option = option;
        this.messageValid = true;
    }

    public void fromBytes(ByteBuf buf) {
        try {
            // The readInt calls run left to right, so they yield x, y, z in the order toBytes
            // wrote them.
            pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
            entityID = buf.readInt();
            option = buf.readInt();
        } catch (IndexOutOfBoundsException ioe) {
            // A payload under 20 bytes is logged here and messageValid stays false, so the handler
            // ignores it even if some fields were already filled.
            Utils.getLogger().catching(ioe);
            return;
        }

        messageValid = true;
    }

    public void toBytes(ByteBuf buf) {
        if (!messageValid) return;
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
        buf.writeInt(entityID);
        buf.writeInt(option);
    }

    public static class Handler implements IMessageHandler<PacketSelectNoteOption, IMessage> {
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
        public IMessage onMessage(final PacketSelectNoteOption message, final MessageContext ctx) {
            // This code runs on the server
            // If the message was not successfully decoded or not from the server:

            if (!message.messageValid || ctx.side != Side.SERVER) {
                return null;
            }

            EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
            // The podium is changed inside the task given to func_152344_a, not on the path that
            // received the packet; onMessage always returns null and sends no reply.
            playerEntity.func_71121_q().func_152344_a(() -> processMessage(message, ctx));
            return null;
        }

        void processMessage(final PacketSelectNoteOption message, final MessageContext ctx) {
            World world = ctx.getServerHandler().field_147369_b.func_71121_q();
            // A missing tile entity, or one that is not a podium, ends the task silently.
            TileEntity te = world.func_175625_s(message.pos);
            if(te == null) {
                return;
            }
            if(!(te instanceof TileEntityPodium)) {
                return;
            }
            TileEntityPodium entity = (TileEntityPodium) te;

            // Both the item check and the capability check must pass before the capability is
            // read.
            if(entity.handler.getStackInSlot(6).func_77973_b() == ItemRegistry.spell_note && entity.handler.getStackInSlot(6).hasCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null)) {
                SpellNotes note = ((ISpellNotes) entity.handler.getStackInSlot(6).getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null)).getSpellNotes();
                // With three options, indices 0, 1 and 2 are accepted, while -1 or 3 leave the
                // slot unchanged.
                if(message.option >= 0 && note.getOptions().size() > message.option) {
                    // The chosen entry, cast to ItemStack, replaces the note itself in slot 6.
                    entity.handler.setStackInSlot(6, (ItemStack) note.getOptions().get(message.option));
                }
            }
        }
    }
}
