/*
 * Creates the mod's SimpleNetworkWrapper channel and registers its eleven messages, giving each a
 * discriminator from a counter in call order. Discriminators 0 to 7 go to messages the server
 * handles and 8 to 10 to messages the client handles. registerMessages must run before anything is
 * sent through INSTANCE.
 */
package com.drametra.schoolsofmagic.common.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

// The mod's network channel.
public class PacketHandler {

    /**
     * Null until registerMessages runs.
     */
    public static SimpleNetworkWrapper INSTANCE;

    public static void registerMessages(String channelName) {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);
        // Discriminators follow registration order, so client and server must register the same
        // messages in the same order; inserting one partway down the list shifts every later id.
        int id = 0;
        // Sent by the client, handled on the server.
        INSTANCE.registerMessage(PacketSelectNoteOption.Handler.class, PacketSelectNoteOption.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSetIsFancy.Handler.class, PacketSetIsFancy.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaColor.Handler.class, PacketSetManaColor.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaOrientation.Handler.class, PacketSetManaOrientation.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaPosition.Handler.class, PacketSetManaPosition.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaStyle.Handler.class, PacketSetManaStyle.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSwitchPodiumGui.Handler.class, PacketSwitchPodiumGui.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketReturnIsPressed.Handler.class, PacketReturnIsPressed.class, id++, Side.SERVER);
        // Sent by the server, handled on the client.
        INSTANCE.registerMessage(PacketUpdateSummoned.Handler.class, PacketUpdateSummoned.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateQuestData.Handler.class, PacketUpdateQuestData.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateCreatureBehavior.Handler.class, PacketUpdateCreatureBehavior.class, id++, Side.CLIENT);
    }
}
