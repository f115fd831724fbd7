// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.command.CommandHandler;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
	private final long seed;

	public MinecraftServer(long seed) { this.seed = seed; }

	public WorldServer func_71218_a(int dimension) {
		WorldServer world = worlds.get(dimension);
		if (world == null && DimensionManager.isDimensionRegistered(dimension)) {
			// Forge's server asks DimensionManager to initialise a missing dimension; this stub
			// creates and loads the world itself.
			world = new WorldServer(this, DimensionManager.createProviderFor(dimension), seed);
			worlds.put(dimension, world);
			world.func_175643_b();
		}
		return world;
	}

	public WorldServer[] getWorlds() { return worlds.values().toArray(new WorldServer[0]); }

	public void tick() { for (WorldServer w : getWorlds()) w.func_72835_b(); }

	private final CommandHandler commandManager = new CommandHandler();
	public CommandHandler func_71187_D() { return commandManager; }
}
