// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderSurface extends WorldProvider {
	@Override public DimensionType func_186058_p() { return DimensionType.OVERWORLD; }
	/**
	 * Always flat here.
	 */
	@Override public IChunkGenerator func_186060_c() { return new ChunkGeneratorFlat(field_76579_a); }
}
