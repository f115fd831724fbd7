// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;

public class BiomeSavanna extends Biome {
	private static final WorldGenSavannaTree SAVANNA_TREE = new WorldGenSavannaTree(false);

	/**
	 * Unlike Minecraft's, this constructor adds no horse or donkey spawns.
	 */
	public BiomeSavanna(Biome.BiomeProperties properties) {
		super(properties);
		this.field_76760_I.field_76832_z = 1;
		this.field_76760_I.field_76802_A = 4;
		this.field_76760_I.field_76803_B = 20;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) { return rand.nextInt(5) > 0 ? SAVANNA_TREE : field_76757_N; }
}
