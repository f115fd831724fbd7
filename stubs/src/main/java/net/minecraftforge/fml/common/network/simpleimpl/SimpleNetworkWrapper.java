// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

// One channel.
public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<>();
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) { this.channelName = channelName; }

	public String getChannelName() { return channelName; }

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		if (discriminators.containsValue(discriminator) && !Integer.valueOf(discriminator).equals(discriminators.get(requestMessageType))) throw new IllegalArgumentException("Discriminator " + discriminator + " used twice on channel " + channelName);
		try {
			IMessageHandler<IMessage, IMessage> handler = (IMessageHandler<IMessage, IMessage>) messageHandler.getDeclaredConstructor().newInstance();
			discriminators.put(requestMessageType, discriminator);
			(side == Side.SERVER ? serverHandlers : clientHandlers).put(requestMessageType, handler);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create message handler " + messageHandler.getName(), e);
		}
	}

	/**
	 * Runs the handler, then any reply, at once on the caller's thread; Forge sends over the
	 * network and runs the handler later on a network thread.
	 */
	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		IMessageHandler<IMessage, IMessage> handler = (side == Side.SERVER ? serverHandlers : clientHandlers).get(message.getClass());
		if (handler == null) throw new IllegalArgumentException("No " + side + " handler for " + message.getClass().getName() + " on channel " + channelName);
		IMessage received;
		try {
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Message " + message.getClass().getName() + " needs a public no-argument constructor", e);
		}
		IMessage reply = handler.onMessage(received, new MessageContext(side == Side.SERVER ? new NetHandlerPlayServer(player) : null, side));
		if (reply != null) deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}

	public void sendToServer(IMessage message) {
		EntityPlayerMP player = NetworkRegistry.INSTANCE.localPlayer;
		if (player != null) deliver(message, Side.SERVER, player);
	}

	/**
	 * Other players, or no running client, get nothing; Forge sends to the given player.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		if (NetworkRegistry.INSTANCE.clientRunning && player == NetworkRegistry.INSTANCE.localPlayer) deliver(message, Side.CLIENT, player);
	}

	/**
	 * Reaches only the local player; Forge sends to every connected player.
	 */
	public void sendToAll(IMessage message) { sendTo(message, NetworkRegistry.INSTANCE.localPlayer); }

	public void sendToAllTracking(IMessage message, Entity entity) {
		EntityPlayerMP player = NetworkRegistry.INSTANCE.localPlayer;
		if (player != null && player.field_70170_p == entity.field_70170_p) sendTo(message, player);
	}
}
