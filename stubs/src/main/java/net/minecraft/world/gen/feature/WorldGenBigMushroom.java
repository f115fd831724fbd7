// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenBigMushroom extends WorldGenerator {
	// A stem of 4 to 6 mushroom blocks on grass, dirt or mycelium, under a cap: flat and wide for
	// brown, a dome for red.
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		boolean brown = rand.nextBoolean();
		// Stem and cap are both the block's default state in this stub; the game sets stem and
		// cap-side variants.
		IBlockState block = (brown ? Blocks.field_150420_aW : Blocks.field_150419_aX).func_176223_P();
		int height = 4 + rand.nextInt(3);
		Block soil = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 >= 256 || soil != Blocks.field_150349_c && soil != Blocks.field_150346_d && soil != Blocks.field_150391_bh) return false;
		for (int y = 0; y <= height; ++y) if (!worldIn.func_175623_d(position.func_177981_b(y))) return false;
		for (int y = brown ? height : height - 3; y <= height; ++y) {
			int r = brown ? 3 : y < height ? 2 : 1;
			for (int x = -r; x <= r; ++x) {
				for (int z = -r; z <= r; ++z) {
					boolean rim = Math.abs(x) == r || Math.abs(z) == r;
					if ((brown || y == height || rim) && !(Math.abs(x) == r && Math.abs(z) == r)) this.func_175903_a(worldIn, position.func_177982_a(x, y, z), block);
				}
			}
		}
		for (int y = 0; y < height; ++y) this.func_175903_a(worldIn, position.func_177981_b(y), block);
		return true;
	}
}
