// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMegaPineTree;
import net.minecraft.world.gen.feature.WorldGenTaiga1;
import net.minecraft.world.gen.feature.WorldGenTaiga2;

public class BiomeTaiga extends Biome {
	private static final WorldGenTaiga1 PINE = new WorldGenTaiga1();
	private static final WorldGenTaiga2 SPRUCE = new WorldGenTaiga2(false);
	private static final WorldGenMegaPineTree MEGA_PINE = new WorldGenMegaPineTree(false, false);
	private static final WorldGenMegaPineTree MEGA_SPRUCE = new WorldGenMegaPineTree(false, true);
	private final BiomeTaiga.Type type;

	public BiomeTaiga(BiomeTaiga.Type typeIn, Biome.BiomeProperties properties) {
		super(properties);
		this.type = typeIn;
		this.field_76760_I.field_76832_z = 10;
		this.field_76760_I.field_76803_B = typeIn == BiomeTaiga.Type.NORMAL ? 1 : 7;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// Minecraft's MEGA type picks MEGA_PINE only 1 time in 13 and MEGA_SPRUCE otherwise; here
		// MEGA always gets MEGA_PINE.
		if (type != BiomeTaiga.Type.NORMAL && rand.nextInt(3) == 0) return type == BiomeTaiga.Type.MEGA ? MEGA_PINE : MEGA_SPRUCE;
		return rand.nextInt(3) == 0 ? PINE : SPRUCE;
	}

	public static enum Type { NORMAL, MEGA, MEGA_SPRUCE }
}
