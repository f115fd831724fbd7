// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;

public class ChunkGeneratorFlat implements IChunkGenerator {
	// The biome the host gives a chunk before it is made: its terrain pass lays the surface on stone.
	public static final Map<ChunkPos, Biome> CHUNK_BIOMES = new HashMap<>();
	private final World world;
	private final Random random;

	public ChunkGeneratorFlat(World worldIn) { this.world = worldIn; this.random = new Random(worldIn.func_72905_C()); }

	/**
	 * The layers are fixed, with grass at y 63. Minecraft's flat generator reads its layers from
	 * the world's flat preset instead.
	 */
	@Override public Chunk func_185932_a(int x, int z) {
		ChunkPrimer primer = new ChunkPrimer();
		IBlockState bedrock = Blocks.field_150357_h.func_176223_P(), stone = Blocks.field_150348_b.func_176223_P(), dirt = Blocks.field_150346_d.func_176223_P(), grass = Blocks.field_150349_c.func_176223_P();
		Biome biome = CHUNK_BIOMES.get(new ChunkPos(x, z));
		for (int i = 0; i < 16; i++) for (int k = 0; k < 16; k++) for (int y = 0; y <= 63; y++) primer.func_177855_a(i, y, k, y == 0 ? bedrock : y <= 60 || biome != null ? stone : y < 63 ? dirt : grass);
		if (biome != null) for (int i = 0; i < 16; i++) for (int k = 0; k < 16; k++) biome.func_180622_a(world, random, primer, x * 16 + i, z * 16 + k, 0.0D);
		Chunk chunk = new Chunk(world, primer, x, z);
		if (biome != null) Arrays.fill(chunk.func_76605_m(), (byte)Biome.func_185362_a(biome));
		return chunk;
	}

	@Override public void func_185931_b(int x, int z) {
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		// The populated chunk's own biome (the host sets biomes chunk by chunk), not the next chunk's corner.
		Biome biome = world.func_180494_b(pos.func_177982_a(8, 0, 8));
		random.setSeed(world.func_72905_C());
		long k = random.nextLong() / 2L * 2L + 1L, l = random.nextLong() / 2L * 2L + 1L;
		random.setSeed((long)x * k + (long)z * l ^ world.func_72905_C());
		if (biome != null) biome.func_180624_a(world, random, pos);
	}

	// No structures, and the spawns are the biome's.
	@Override public boolean func_185933_a(Chunk chunkIn, int x, int z) { return false; }
	@Override public java.util.List<Biome.SpawnListEntry> func_177458_a(net.minecraft.entity.EnumCreatureType creatureType, BlockPos pos) { return world.func_180494_b(pos).func_76747_a(creatureType); }
	@Override public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) { return null; }
	@Override public void func_180514_a(Chunk chunkIn, int x, int z) {}
	@Override public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) { return false; }
}
