// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class Chunk {
	public final int field_76635_g;
	public final int field_76647_h;
	private final World field_76637_e;
	private final IBlockState[] storage = new IBlockState[65536];
	private final byte[] blockBiomeArray = new byte[256];
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private boolean isTerrainPopulated;

	public Chunk(World worldIn, int x, int z) {
		this.field_76637_e = worldIn;
		this.field_76635_g = x;
		this.field_76647_h = z;
		java.util.Arrays.fill(blockBiomeArray, (byte)-1);
	}

	public Chunk(World worldIn, ChunkPrimer primer, int x, int z) {
		this(worldIn, x, z);
		for (int i = 0; i < 16; i++) for (int k = 0; k < 16; k++) for (int y = 0; y < 256; y++) { IBlockState s = primer.func_177856_a(i, y, k); if (s.func_177230_c() != Blocks.field_150350_a) storage[i << 12 | k << 8 | y] = s; }
	}

	// Sky light is not modelled: heights are read from the blocks when asked.
	public void func_76603_b() {}
	public boolean func_177419_t() { return isTerrainPopulated; }
	public void func_177446_d(boolean populated) { this.isTerrainPopulated = populated; }

	public IBlockState func_177435_g(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return Blocks.field_150350_a.func_176223_P();
		IBlockState s = storage[(pos.func_177958_n() & 15) << 12 | (pos.func_177952_p() & 15) << 8 | pos.func_177956_o()];
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	public IBlockState setBlockStateRaw(BlockPos pos, IBlockState state) {
		IBlockState old = func_177435_g(pos);
		storage[(pos.func_177958_n() & 15) << 12 | (pos.func_177952_p() & 15) << 8 | pos.func_177956_o()] = state.func_177230_c() == Blocks.field_150350_a ? null : state;
		return old;
	}

	public int func_76611_b(int x, int z) {
		for (int y = 255; y >= 0; y--) { IBlockState state = storage[(x & 15) << 12 | (z & 15) << 8 | y]; if (state != null && state.func_185891_c() > 0) return y + 1; }
		return 0;
	}

	public Map<BlockPos, TileEntity> func_177434_r() { return tileEntities; }

	/**
	 * Minecraft falls back to plains when no biome is found and asks the provider only for the 255
	 * marker; this stub may return null, and also asks the provider again for a stored id that has
	 * no biome.
	 */
	public Biome func_177411_a(BlockPos pos, net.minecraft.world.biome.BiomeProvider provider) {
		int i = (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15);
		int id = blockBiomeArray[i] & 255;
		Biome b = id == 255 ? null : Biome.func_150568_d(id);
		if (b == null) { b = provider.func_180300_a(pos, null); if (b != null) blockBiomeArray[i] = (byte)(Biome.func_185362_a(b) & 255); }
		return b;
	}

	public byte[] func_76605_m() { return blockBiomeArray; }

	public Random func_76617_a(long seed) { return new Random(seed + (long)(field_76635_g * field_76635_g * 4987142) + (long)(field_76635_g * 5947611) + (long)(field_76647_h * field_76647_h) * 4392871L + (long)(field_76647_h * 389711) ^ seed); }
}
