/*
 * Desert river canyon biome that reuses the parent desert setup with its own properties and flags,
 * and an acacia and jubilee tree mix.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeDesertRiverCanyons extends BiomeMagicDesert {
	public BiomeDesertRiverCanyons() {
        super(new Biome.BiomeProperties("Desert River Canyons").func_185398_c(-0.1F).func_185400_d(0.5F).func_185410_a(2.0F).func_185395_b(0.02F), true, false);
	}
	
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // Of 200 values, 0-99 give ACACIA, 100 NOBLE_ACACIA and 101-199 JUBILEE, so the two kinds
        // split almost evenly.
        int tree = rand.nextInt(200);
        if (tree <= 99) return ACACIA;
        if (tree == 100) return NOBLE_ACACIA;

        return JUBILEE;
    }
}
