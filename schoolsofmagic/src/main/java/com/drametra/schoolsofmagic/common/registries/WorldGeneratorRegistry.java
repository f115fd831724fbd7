package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.world.generators.FoliageGenerator;
import com.drametra.schoolsofmagic.common.world.generators.GenMagicianBase;
import com.drametra.schoolsofmagic.common.world.generators.OreGenerator;

import net.minecraftforge.fml.common.registry.GameRegistry;

// The world generators that run on every populated chunk: ores first, then foliage, then the magician
// bases.
public class WorldGeneratorRegistry {

	/**
	 * Lower weights run first, so the gaps of 10 leave room to slot a generator in between.
	 */
	public static void mainRegistry() {
		GameRegistry.registerWorldGenerator(new OreGenerator(), 0);
		GameRegistry.registerWorldGenerator(new FoliageGenerator(), 10);
		GameRegistry.registerWorldGenerator(new GenMagicianBase(), 20);
	}
}
