// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.HasResult;

public class DecorateBiomeEvent extends Event {
	/**
	 * Forge keeps world, random and chunk; this stub drops them.
	 */
	public DecorateBiomeEvent(World world, Random rand, ChunkPos chunkPos) {}

	@HasResult
	public static class Decorate extends DecorateBiomeEvent {
		private final EventType type;

		public Decorate(World world, Random rand, ChunkPos chunkPos, BlockPos placementPos, EventType type) { super(world, rand, chunkPos); this.type = type; }

		public EventType getType() { return type; }

		public enum EventType { BIG_SHROOM, CLAY, FLOWERS, FOSSIL, GRASS, LILYPAD, REED, ROCK, SAND, SAND_PASS2, SHROOM, TREE }
	}
}
