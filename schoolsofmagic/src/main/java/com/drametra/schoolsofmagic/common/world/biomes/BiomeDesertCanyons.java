/*
 * Desert canyon biome that reuses the parent desert setup with its own properties and flags, and a
 * tree mix split between acacia and jubilee kinds.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeDesertCanyons extends BiomeMagicDesert {
	public BiomeDesertCanyons() {
        super(new Biome.BiomeProperties("Desert Canyons").func_185398_c(0.25F).func_185400_d(0.3F).func_185410_a(2.0F).func_185395_b(0.02F), true, true);
	}
	
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // Of 200 values, 0 gives NOBLE_ACACIA, 1-19 BIG_ACACIA, 20-99 ACACIA, 100 NOBLE_JUBILEE,
        // 101-119 BIG_JUBILEE and 120-199 JUBILEE.
        int tree = rand.nextInt(200);

        if (tree == 0) return NOBLE_ACACIA;
        if (tree < 20) return BIG_ACACIA;
        if (tree < 100) return ACACIA;
        if (tree == 100) return NOBLE_JUBILEE;
        if (tree < 120) return BIG_JUBILEE;

        return JUBILEE;
    }
}
