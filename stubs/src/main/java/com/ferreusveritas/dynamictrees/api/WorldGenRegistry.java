// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api;

import java.util.ArrayList;
import java.util.List;

import com.ferreusveritas.dynamictrees.ModConfigs;
import com.ferreusveritas.dynamictrees.api.worldgen.IBiomeDataBasePopulator;
import com.ferreusveritas.dynamictrees.worldgen.BiomeDataBase;
import com.ferreusveritas.dynamictrees.worldgen.TreeGenerator;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldGenRegistry {
	// The biome database the populators last filled.
	public static BiomeDataBase dataBase = new BiomeDataBase();
	private static final TreeGenerator GENERATOR = new TreeGenerator();

	public static boolean isWorldGenEnabled() {
		return ModConfigs.worldGen;
	}

	// What Dynamic Trees does once mods are loaded: asks every listener for its populators, lets each
	// fill the biome database, and grows its trees in newly populated chunks from then on.
	public static BiomeDataBase populateDataBase() {
		BiomeDataBasePopulatorRegistryEvent event = new BiomeDataBasePopulatorRegistryEvent();
		MinecraftForge.EVENT_BUS.post(event);
		BiomeDataBase dbase = new BiomeDataBase();
		for(IBiomeDataBasePopulator populator : event.populators)
			populator.populate(dbase);
		dataBase = dbase;
		if(isWorldGenEnabled())
			GameRegistry.registerWorldGenerator(GENERATOR, 20);
		return dbase;
	}

	public static class BiomeDataBasePopulatorRegistryEvent extends Event {
		private final List<IBiomeDataBasePopulator> populators = new ArrayList<>();

		public void register(IBiomeDataBasePopulator populator) {
			populators.add(populator);
		}
	}
}
