// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
	// The player whose client is connected to this host, and whether that client runs.
	public EntityPlayerMP localPlayer;
	public boolean clientRunning;

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

	public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

	public void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null) return;
		// On the server a screen opens only with its container; without one nothing is sent to the client.
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
			if (!(container instanceof Container)) return;
			player.field_71070_bA = (Container)container;
		}
		// Unlike Forge, which sends a packet to the client, this stub opens the screen directly,
		// and only for the local player.
		if (clientRunning && (world.field_72995_K || player == localPlayer)) {
			Object gui = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
			if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen)gui);
		}
	}
}
