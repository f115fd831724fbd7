// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TerrainGen {
	// A feature may run unless a listener on the terrain bus denies it.
	public static boolean decorate(World world, Random rand, ChunkPos chunkPos, BlockPos placementPos, Decorate.EventType type) {
		Decorate event = new Decorate(world, rand, chunkPos, placementPos, type);
		MinecraftForge.TERRAIN_GEN_BUS.post(event);
		return event.getResult() != Event.Result.DENY;
	}
	public static boolean decorate(World world, Random rand, ChunkPos chunkPos, Decorate.EventType type) { return decorate(world, rand, chunkPos, null, type); }
	public static boolean decorate(World world, Random rand, BlockPos pos, Decorate.EventType type) { return decorate(world, rand, new ChunkPos(pos), null, type); }
}
