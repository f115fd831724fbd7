// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenDoublePlant extends WorldGenerator {
	private BlockDoublePlant.EnumPlantType plantType;

	public void func_180710_a(BlockDoublePlant.EnumPlantType plantTypeIn) { this.plantType = plantTypeIn; }

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		boolean placed = false;
		for (int i = 0; i < 64; ++i) {
			BlockPos p = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			// Minecraft applies the below-254 limit only in the Nether; here it holds everywhere.
			if (worldIn.func_175623_d(p) && p.func_177956_o() < 254 && Blocks.field_150398_cm.func_176196_c(worldIn, p)) {
				Blocks.field_150398_cm.func_176491_a(worldIn, p, this.plantType, 2);
				placed = true;
			}
		}
		return placed;
	}
}
