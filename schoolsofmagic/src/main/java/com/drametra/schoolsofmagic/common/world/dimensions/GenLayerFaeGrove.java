/*
 * Generation layer that fills each requested cell with the numeric ID of one of the six biomes in
 * its array. Each pick comes from func_75902_a, bounded by the array length.
 */
package com.drametra.schoolsofmagic.common.world.dimensions;

import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class GenLayerFaeGrove extends GenLayer {
	
	private Biome[] biomes = {
			BiomeRegistry.AUTUMNWOODS,
			BiomeRegistry.SINISTERSWAMP,
			BiomeRegistry.WETLANDS,
			BiomeRegistry.STRANGEHILLS,
			BiomeRegistry.VERMILIONGROVE,
			BiomeRegistry.LABYRINTH
			
	};

	public GenLayerFaeGrove(long seed, GenLayer parent) {
		super(seed);
		this.field_75909_a = parent;
	}
	
	public GenLayerFaeGrove(long seed) {
		super(seed);
	}

	@Override
	public int[] func_75904_a(int x, int y, int width, int depth) {
		int[] dest = IntCache.func_76445_a(width * depth);

		for (int dz = 0; dz < depth; ++dz) {
			for (int dx = 0; dx < width; ++dx) {
				// Before each pick it is given the cell's world coordinates, x plus dx and y plus
				// dz.
				this.func_75903_a(dx + x, dz + y);
				// Row-major layout: with width 4, the cell dx=1, dz=2 lands at index 1 + 2×4 = 9.
				dest[dx + dz * width] = Biome.func_185362_a(this.biomes[this.func_75902_a(this.biomes.length)]);
			}
		}
		return dest;
	
}
}
