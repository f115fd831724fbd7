/*
 * Lets a client ask the server to open one of six podium screens for the podium at a given block
 * position. The message carries the position, the sender's id and a screen index as five ints, in
 * the same order for toBytes and fromBytes. On the server the Handler drops undecoded messages and
 * those not received on the server side, then queues processMessage. That task checks that a
 * podium exists at the position, that the sender is close enough and that the id names the sender,
 * then calls openGui with a screen id derived from the index.
 */
package com.drametra.schoolsofmagic.common.network;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.drametra.schoolsofmagic.common.util.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSwitchPodiumGui implements IMessage {
    /**
     * False until a full decode or the full constructor; it gates both encoding and handling.
     */
    private boolean messageValid;
    private BlockPos pos;
    private int entityID;
    private int gui;

    public PacketSwitchPodiumGui() {
        this.messageValid = false;
    }

    public PacketSwitchPodiumGui(EntityPlayer owner, BlockPos tile, int gui) {
        this.pos = tile;
        this.entityID = owner.func_145782_y();
        this.gui = gui;
        this.messageValid = true;
    }

    public void fromBytes(ByteBuf buf) {
        try {
            // The three readInt calls run left to right, giving x, y, z in the order toBytes wrote
            // them.
            pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
            entityID = buf.readInt();
            gui = buf.readInt();
        } catch (IndexOutOfBoundsException ioe) {
            // Fewer than 20 readable bytes end decoding here; the message stays invalid and the
            // handler ignores it.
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
        buf.writeInt(gui);
    }

    public static class Handler implements IMessageHandler<PacketSwitchPodiumGui, IMessage> {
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
        public IMessage onMessage(final PacketSwitchPodiumGui message, final MessageContext ctx) {
            // This code runs on the server
            // If the message was not successfully decoded or not from the server:

            if (!message.messageValid || ctx.side != Side.SERVER) {
                return null;
            }

            EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
            // onMessage only validates and schedules; the checks and the screen change happen
            // later in the queued task.
            playerEntity.func_71121_q().func_152344_a(() -> processMessage(message, ctx));
            return null;
        }

        void processMessage(final PacketSwitchPodiumGui message, final MessageContext ctx) {
            // The tile entity is read from the sender's own world at the requested position.
            TileEntity te = ctx.getServerHandler().field_147369_b.func_71121_q().func_175625_s(message.pos);
            if(te == null) {
                return;
            }
            if(!(te instanceof TileEntityPodium)) {
                return;
            }
            TileEntityPodium entity = (TileEntityPodium) te;
            // Distance is measured from the block centre: for pos (10, 64, 10) the sender is
            // compared against (10.5, 64.5, 10.5), and any func_70092_e result above 64.0 ends
            // processing.
            if(ctx.getServerHandler().field_147369_b.func_70092_e((double)message.pos.func_177958_n() + 0.5D, (double)message.pos.func_177956_o() + 0.5D, (double)message.pos.func_177952_p() + 0.5D) > 64.0D) {
                return;
            }
            Entity player = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityID);
            // The id must resolve to the very player who sent the packet; an id for any other
            // entity, or for none, opens nothing.
            if(player instanceof EntityPlayer && player == ctx.getServerHandler().field_147369_b) {
                // Indices 0 to 5 map to openGui ids 5 to 10, the index plus five; for example, gui
                // 2 opens id 7. Any other index falls to default and nothing opens.
                switch (message.gui){
                    // The coordinates come from the podium's own func_174877_v position, and the
                    // world passed is the sender's.
                    case 0: ((EntityPlayer)player).openGui(SchoolsOfMagic.instance, 5, ctx.getServerHandler().field_147369_b.field_70170_p, entity.func_174877_v().func_177958_n(), entity.func_174877_v().func_177956_o(), entity.func_174877_v().func_177952_p());
                    break;
                    case 1: ((EntityPlayer)player).openGui(SchoolsOfMagic.instance, 6, ctx.getServerHandler().field_147369_b.field_70170_p, entity.func_174877_v().func_177958_n(), entity.func_174877_v().func_177956_o(), entity.func_174877_v().func_177952_p());
                    break;
                    case 2: ((EntityPlayer)player).openGui(SchoolsOfMagic.instance, 7, ctx.getServerHandler().field_147369_b.field_70170_p, entity.func_174877_v().func_177958_n(), entity.func_174877_v().func_177956_o(), entity.func_174877_v().func_177952_p());
                    break;
                    case 3: ((EntityPlayer)player).openGui(SchoolsOfMagic.instance, 8, ctx.getServerHandler().field_147369_b.field_70170_p, entity.func_174877_v().func_177958_n(), entity.func_174877_v().func_177956_o(), entity.func_174877_v().func_177952_p());
                    break;
                    case 4: ((EntityPlayer)player).openGui(SchoolsOfMagic.instance, 9, ctx.getServerHandler().field_147369_b.field_70170_p, entity.func_174877_v().func_177958_n(), entity.func_174877_v().func_177956_o(), entity.func_174877_v().func_177952_p());
                    break;
                    case 5: ((EntityPlayer)player).openGui(SchoolsOfMagic.instance, 10, ctx.getServerHandler().field_147369_b.field_70170_p, entity.func_174877_v().func_177958_n(), entity.func_174877_v().func_177956_o(), entity.func_174877_v().func_177952_p());
                    break;
                    default: break;
                }
            }
        }
    }
}
