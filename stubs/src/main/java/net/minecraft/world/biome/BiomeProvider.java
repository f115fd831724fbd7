// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.List;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.layer.GenLayer;

public class BiomeProvider {
	protected GenLayer field_76944_d;
	protected GenLayer field_76945_e;

	public BiomeProvider() {}

	public Biome func_180631_a(BlockPos pos) { return func_180300_a(pos, null); }

	public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
		if (field_76945_e == null) return defaultBiome != null ? defaultBiome : Biomes.field_76772_c;
		Biome b = Biome.func_150568_d(field_76945_e.func_75904_a(pos.func_177958_n(), pos.func_177952_p(), 1, 1)[0]);
		return b != null ? b : defaultBiome;
	}

	public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
		// Minecraft's version reads the coarser field_76944_d layer for this test, where this stub
		// samples field_76945_e every 4 blocks.
		for (int i = x - radius; i <= x + radius; i += 4) for (int k = z - radius; k <= z + radius; k += 4) if (!allowed.contains(func_180631_a(new BlockPos(i, 0, k)))) return false;
		return true;
	}
}
