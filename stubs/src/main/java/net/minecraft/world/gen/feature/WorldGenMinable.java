// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount) { this(state, blockCount, s -> s != null && s.func_177230_c() == Blocks.field_150348_b); }
	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> p_i45631_3_) {
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = p_i45631_3_;
	}

	// A vein is a random walk of numberOfBlocks steps from position, replacing what the predicate accepts.
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// This stub lays a vein as a random walk; the game lays blobs along a random segment.
		BlockPos pos = position;
		for (int i = 0; i < this.numberOfBlocks; ++i) {
			if (pos.func_177956_o() > 0 && pos.func_177956_o() < 256 && this.predicate.apply(worldIn.func_180495_p(pos))) worldIn.func_180501_a(pos, this.oreBlock, 2);
			pos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
		}
		return true;
	}
}
