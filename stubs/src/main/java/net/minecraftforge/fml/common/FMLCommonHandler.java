// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.SERVER;
	private MinecraftServer server;

	public static FMLCommonHandler instance() { return INSTANCE; }

	public MinecraftServer getMinecraftServerInstance() { return server; }

	void setup(Side side, MinecraftServer server) { this.side = side; this.server = server; }
}
