// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class ForgeChunkManager {
	private static final Map<Object, LoadingCallback> CALLBACKS = new IdentityHashMap<>();
	private static final List<Ticket> TICKETS = new ArrayList<>();

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) { CALLBACKS.put(mod, callback); }

	// A mod that set no callback gets no ticket.
	public static Ticket requestTicket(Object mod, World world, Type type) {
		// Forge throws here instead of returning null, and it also returns null once a mod reaches
		// its ticket limit, which this stub never checks.
		if (!CALLBACKS.containsKey(mod)) return null;
		Ticket ticket = new Ticket(mod, world, type);
		TICKETS.add(ticket);
		return ticket;
	}

	public static void releaseTicket(Ticket ticket) { if (ticket != null) TICKETS.remove(ticket); }
	/**
	 * This has no chunk limit, unlike Forge, which drops a ticket's oldest chunk once it holds
	 * more than its maximum.
	 */
	public static void forceChunk(Ticket ticket, ChunkPos chunk) { if (ticket != null && TICKETS.contains(ticket)) ticket.chunks.add(chunk); }
	public static void unforceChunk(Ticket ticket, ChunkPos chunk) { if (ticket != null) ticket.chunks.remove(chunk); }

	public static boolean isChunkForced(World world, ChunkPos chunk) {
		for (Ticket t : TICKETS) if (t.world == world && t.chunks.contains(chunk)) return true;
		return false;
	}

	// When a world loads, each mod's callback gets the tickets it holds there, to force them again.
	public static void loadWorld(World world) {
		for (Map.Entry<Object, LoadingCallback> e : CALLBACKS.entrySet()) {
			List<Ticket> held = new ArrayList<>();
			for (Ticket t : TICKETS) if (t.mod == e.getKey() && t.world == world) held.add(t);
			if (!held.isEmpty()) e.getValue().ticketsLoaded(held, world);
		}
	}

	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public enum Type { NORMAL, ENTITY }

	public static class Ticket {
		private final Object mod;
		private final World world;
		private final NBTTagCompound modData = new NBTTagCompound();
		private final Set<ChunkPos> chunks = new LinkedHashSet<>();

		Ticket(Object mod, World world, Type type) { this.mod = mod; this.world = world; }

		public NBTTagCompound getModData() { return modData; }
		public Set<ChunkPos> getChunkList() { return chunks; }
	}
}
