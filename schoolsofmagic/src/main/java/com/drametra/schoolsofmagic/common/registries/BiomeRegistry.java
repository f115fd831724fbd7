/*
 * registerBiomes creates the twelve biomes once and passes each to register. register names the
 * biome under "som", adds it to ForgeRegistries.BIOMES and gives it its BiomeDictionary types.
 * Only when given a BiomeType does it also add the biome to BiomeManager at the weight and as a
 * spawn biome. Six biomes are registered with a null type, so this class puts them on no
 * BiomeManager list. The static fields keep the created instances for other code.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.world.biomes.BiomeAcolyteWoods;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeAutumnWoods;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeBandedDesert;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeDesertCanyons;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeDesertUplands;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeLabyrinth;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeMountainousJungle;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeRiverLands;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeSinisterSwamp;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeStrangeHills;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeVermilionGrove;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeWetlands;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The mod's biomes.
public class BiomeRegistry {

	public static Biome ACOLYTEWOODS;
	public static Biome AUTUMNWOODS;
	public static Biome BANDEDDESERT;
	public static Biome DESERTCANYONS;
	public static Biome DESERTUPLANDS;
	public static Biome LABYRINTH;
	public static Biome MOUNTAINOUS_JUNGLE;
	public static Biome RIVER_LANDS;
	public static Biome SINISTERSWAMP;
	public static Biome STRANGEHILLS;
	public static Biome VERMILIONGROVE;
	public static Biome WETLANDS;

	public static void registerBiomes() {
		// ACOLYTEWOODS is assigned first, so once it is non-null any later call returns here and
		// the same names are not registered twice.
		if(ACOLYTEWOODS != null) return;
		ACOLYTEWOODS = register(new BiomeAcolyteWoods(), "acolyte_woods", BiomeType.COOL, 6, Type.FOREST, Type.MAGICAL);
		BANDEDDESERT = register(new BiomeBandedDesert(), "banded_desert", BiomeType.DESERT, 5, Type.MESA, Type.HOT, Type.DRY, Type.SANDY);
		DESERTCANYONS = register(new BiomeDesertCanyons(), "desert_canyons", BiomeType.DESERT, 5, Type.MESA, Type.HOT, Type.DRY);
		DESERTUPLANDS = register(new BiomeDesertUplands(), "desert_uplands", BiomeType.DESERT, 5, Type.MESA, Type.HOT, Type.DRY, Type.HILLS);
		MOUNTAINOUS_JUNGLE = register(new BiomeMountainousJungle(), "mountainous_jungle", BiomeType.WARM, 4, Type.JUNGLE, Type.HOT, Type.WET, Type.MOUNTAIN);
		RIVER_LANDS = register(new BiomeRiverLands(), "river_lands", BiomeType.WARM, 6, Type.WET, Type.PLAINS, Type.LUSH);
		// The weight of 0 is never read, because register skips BiomeManager when the type is
		// null.
		AUTUMNWOODS = register(new BiomeAutumnWoods(), "autumn_woods", null, 0, Type.FOREST, Type.MAGICAL);
		SINISTERSWAMP = register(new BiomeSinisterSwamp(), "sinister_swamp", null, 0, Type.SWAMP, Type.SPOOKY, Type.WET, Type.MAGICAL);
		WETLANDS = register(new BiomeWetlands(), "wetlands", null, 0, Type.SWAMP, Type.WET, Type.MAGICAL);
		STRANGEHILLS = register(new BiomeStrangeHills(), "strange_hills", null, 0, Type.HILLS, Type.FOREST, Type.MAGICAL);
		VERMILIONGROVE = register(new BiomeVermilionGrove(), "vermilion_grove", null, 0, Type.FOREST, Type.MAGICAL);
		LABYRINTH = register(new BiomeLabyrinth(), "labyrinth", null, 0, Type.DENSE, Type.MAGICAL);
	}

	// Registers the biome and its dictionary types; with a biome type it also spawns in the overworld
	// at that weight.
	private static Biome register(Biome biome, String name, BiomeType type, int weight, Type... types) {
		// The name is set before ForgeRegistries.BIOMES.register, which needs a registry name on
		// the entry.
		biome.setRegistryName("som", name);
		ForgeRegistries.BIOMES.register(biome);
		BiomeDictionary.addTypes(biome, types);
		if(type != null) {
			// Weights are relative among entries of the same BiomeType: a weight of 6 is picked
			// more often than a weight of 5.
			BiomeManager.addBiome(type, new BiomeManager.BiomeEntry(biome, weight));
			BiomeManager.addSpawnBiome(biome);
		}
		return biome;
	}
}
