// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.worldgen;

import java.util.Random;

import com.ferreusveritas.dynamictrees.api.WorldGenRegistry;
import com.ferreusveritas.dynamictrees.api.worldgen.BiomePropertySelectors.EnumChance;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

// On population, up to density * MAX_TREES spots of a database biome get a species it selects,
// unless its chance selector cancels or the ground does not suit it.
public class TreeGenerator implements IWorldGenerator {
	public static final int MAX_TREES = 4;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		BlockPos center = new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8);
		Biome biome = world.func_180494_b(center);
		BiomeDataBase.Entry entry = WorldGenRegistry.dataBase.getEntry(biome);
		int trees = (int)Math.round(entry.densitySelector.getDensity(random, 1.0D) * MAX_TREES);
		for(int i = 0; i < trees; i++) {
			Species species = entry.speciesSelector.getSpecies(random);
			int radius = 2 + random.nextInt(7);
			if(species == null || entry.chanceSelector.getChance(random, species, radius) == EnumChance.CANCEL)
				continue;
			BlockPos ground = world.func_175645_m(center.func_177982_a(random.nextInt(16) - 8, 0, random.nextInt(16) - 8)).func_177977_b();
			if(species.isAcceptableSoilForWorldgen(world, ground, world.func_180495_p(ground)))
				species.generate(world, ground, biome, random, radius, SafeChunkBounds.ANY);
		}
	}
}
