// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeJungle extends Biome {
	private final WorldGenAbstractTree jungleTree = new JungleTree();

	public BiomeJungle(boolean isEdgeIn, Biome.BiomeProperties properties) {
		super(properties);
		this.field_76760_I.field_76832_z = isEdgeIn ? 2 : 50;
		this.field_76760_I.field_76803_B = 25;
		this.field_76760_I.field_76802_A = 4;
	}

	/**
	 * Minecraft also returns bushes and, away from the edge, huge jungle trees; this stub only
	 * ever offers these two.
	 */
	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) { return rand.nextInt(10) == 0 ? field_76758_O : jungleTree; }

	private static class JungleTree extends WorldGenAbstractTree {
		JungleTree() { super(false); }
		@Override public boolean func_180709_b(net.minecraft.world.World world, Random rand, net.minecraft.util.math.BlockPos pos) { return growTree(world, rand, pos, 4 + rand.nextInt(7), log(BlockPlanks.EnumType.JUNGLE), leaves(BlockPlanks.EnumType.JUNGLE), 2); }
	}
}
