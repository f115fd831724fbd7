/*
 * For each ticket Forge passes back, the integers stored under xPos and zPos in its mod data form
 * a chunk position, and the ticket and that position go to ChunkLoadingManager.instance, in list
 * order.
 */
package com.drametra.schoolsofmagic.common.world.chunk;

import java.util.List;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

// Re-forces saved tickets on world load; their mod data holds the centre chunk.
public class ChunkLoadingCallback implements ForgeChunkManager.LoadingCallback {

	@Override
	public void ticketsLoaded(List<Ticket> tickets, World world) {
		for (Ticket ticket : tickets) {
			ChunkPos pos = new ChunkPos(ticket.getModData().func_74762_e("xPos"), ticket.getModData().func_74762_e("zPos"));
			ChunkLoadingManager.instance.forceChunkLoading(ticket, world, pos);
		}
	}
}
