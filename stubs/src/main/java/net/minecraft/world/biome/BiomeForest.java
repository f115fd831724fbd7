// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBirchTree;
import net.minecraft.world.gen.feature.WorldGenCanopyTree;

public class BiomeForest extends Biome {
	private static final WorldGenBirchTree BIRCH = new WorldGenBirchTree(false, false);
	private static final WorldGenCanopyTree ROOFED = new WorldGenCanopyTree(false);
	private final BiomeForest.Type type;

	public BiomeForest(BiomeForest.Type typeIn, Biome.BiomeProperties properties) {
		super(properties);
		this.type = typeIn;
		this.field_76760_I.field_76832_z = 10;
		this.field_76760_I.field_76803_B = 2;
		// Minecraft's flower forest also lowers the two counts set above to 6 and 1, and its
		// roofed forest sets the first to -999.
		if (typeIn == BiomeForest.Type.FLOWER) this.field_76760_I.field_76802_A = 100;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		if (type == BiomeForest.Type.ROOFED && rand.nextInt(3) > 0) return ROOFED;
		if (type == BiomeForest.Type.BIRCH || rand.nextInt(5) == 0) return BIRCH;
		return super.func_150567_a(rand);
	}

	public static enum Type { NORMAL, FLOWER, BIRCH, ROOFED }
}
