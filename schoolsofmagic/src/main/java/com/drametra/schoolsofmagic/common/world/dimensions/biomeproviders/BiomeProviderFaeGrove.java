package com.drametra.schoolsofmagic.common.world.dimensions.biomeproviders;

import com.drametra.schoolsofmagic.common.world.dimensions.GenLayerFaeGrove;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

// One of six biomes per 64x64-block cell, picked by GenLayerFaeGrove.
public class BiomeProviderFaeGrove extends BiomeProvider {

	public BiomeProviderFaeGrove(World world) {
		long seed = world.func_72905_C();
		this.field_76944_d = new GenLayerFaeGrove(1000L);
		// The pick layer is seeded from the world seed before the index layer wraps it.
		this.field_76944_d.func_75905_a(seed);
		// The index layer stretches the cells of the pick layer over 64 blocks each.
		this.field_76945_e = new GenLayer(1000L) {
			@Override
			public int[] func_75904_a(int x, int z, int width, int depth) {
				int[] dest = IntCache.func_76445_a(width * depth);
				for (int dz = 0; dz < depth; ++dz) {
					for (int dx = 0; dx < width; ++dx) {
						// One lookup per block at cell (x >> 6, z >> 6). The shift floors, so -1
						// and -64 share cell -1 while -65 falls in cell -2.
						dest[dx + dz * width] = this.field_75909_a.func_75904_a((x + dx) >> 6, (z + dz) >> 6, 1, 1)[0];
					}
				}
				return dest;
			}
		};
		this.field_76945_e.field_75909_a = this.field_76944_d;
	}
}
