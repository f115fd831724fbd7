// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.state;

import com.google.common.base.Predicate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockWorldState {
	private final World world;
	private final BlockPos pos;

	public BlockWorldState(World worldIn, BlockPos posIn) { this.world = worldIn; this.pos = posIn; }

	/**
	 * Reads the world on each call, unlike Minecraft, which caches the state.
	 */
	public IBlockState func_177509_a() { return world.func_180495_p(pos); }

	public static Predicate<BlockWorldState> func_177510_a(final Predicate<IBlockState> predicatesIn) { return state -> state != null && predicatesIn.apply(state.func_177509_a()); }
}
