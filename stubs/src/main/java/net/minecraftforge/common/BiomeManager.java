// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
	private static final EnumMap<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);
	private static final List<Biome> SPAWN_BIOMES = new ArrayList<>();

	public static void addBiome(BiomeType type, BiomeEntry entry) { BIOMES.computeIfAbsent(type, t -> new ArrayList<>()).add(entry); }

	/**
	 * This returns the live, modifiable list, unlike Forge, which returns an immutable copy.
	 */
	public static List<BiomeEntry> getBiomes(BiomeType type) { return BIOMES.computeIfAbsent(type, t -> new ArrayList<>()); }

	public static void addSpawnBiome(Biome biome) { if (!SPAWN_BIOMES.contains(biome)) SPAWN_BIOMES.add(biome); }

	public static boolean isSpawnBiome(Biome biome) { return SPAWN_BIOMES.contains(biome); }

	public enum BiomeType { DESERT, WARM, COOL, ICY }

	public static class BiomeEntry {
		public final Biome biome;
		public final int itemWeight;

		public BiomeEntry(Biome biome, int weight) { this.biome = biome; this.itemWeight = weight; }
	}
}
