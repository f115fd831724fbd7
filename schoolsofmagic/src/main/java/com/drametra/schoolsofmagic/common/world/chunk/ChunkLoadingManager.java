package com.drametra.schoolsofmagic.common.world.chunk;

import com.drametra.schoolsofmagic.SchoolsOfMagic;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;
import net.minecraftforge.common.ForgeChunkManager.Type;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class ChunkLoadingManager {

	public Ticket ticket;
	public static ChunkLoadingManager instance = new ChunkLoadingManager();
	public ChunkLoadingManager() {
		
	}
	
	/**
	 * Requests a Forge ticket into the field if none is held and forces the 3x3 block of chunks
	 * centred on chunkPos. The centre coordinates are stored in the ticket's mod data so the area can be
	 * rebuilt from it. A null ticket is logged and nothing is forced.
	 */
	public void forceChunkLoading(World world, ChunkPos chunkPos) {
		if (this.ticket == null) {
			this.ticket = ForgeChunkManager.requestTicket(SchoolsOfMagic.instance, world, Type.NORMAL);
		}
		Ticket ticket = this.ticket;
		if (ticket == null) {
			FMLLog.log(Level.ERROR, "Could not request ticket for chunk loading.");
			return;
		} else {
			ticket.getModData().func_74768_a("xPos", chunkPos.field_77276_a);
			ticket.getModData().func_74768_a("zPos", chunkPos.field_77275_b);
			
			for (int x = chunkPos.field_77276_a - 1; x <= chunkPos.field_77276_a + 1; ++x) {
				for (int z = chunkPos.field_77275_b - 1; z <= chunkPos.field_77275_b + 1; ++z) {
					ChunkPos chunk = new ChunkPos(x, z);
					ForgeChunkManager.forceChunk(ticket, chunk);
					System.out.println("forced chunk at: x = " + x + ", z = " + z);
				}
			}
			
		}
	}
	
	/**
	 * Keeps only one ticket in the field by releasing the previous one when a different ticket is
	 * handed in. Passing the same ticket again does not release it.
	 */
	public void forceChunkLoading(Ticket newTicket, World world, ChunkPos pos) {
		if (this.ticket != null && this.ticket != newTicket) {
			ForgeChunkManager.releaseTicket(ticket);
		}
		this.ticket = newTicket;
		this.forceChunkLoading(world, pos);
	}
	
	/**
	 * Unforces the same 3x3 area around chunkPos, using the ticket kept in the field.
	 */
	public void unforceChunkLoading(World world, ChunkPos chunkPos) {
		for (int x = chunkPos.field_77276_a - 1; x <= chunkPos.field_77276_a + 1; ++x) {
			for (int z = chunkPos.field_77275_b - 1; z <= chunkPos.field_77275_b + 1; ++z) {
				ChunkPos chunk = new ChunkPos(x, z);
				ForgeChunkManager.unforceChunk(ticket, chunk);
				System.out.println("unforced chunk at: x = " + x + ", z = " + z);
			}
		}
	}
	
}
