// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The block state at a position at one moment, which can be put back later.
public class BlockSnapshot {
	private final World world;
	private final BlockPos pos;
	private final IBlockState replacedBlock;

	/**
	 * Unlike Forge, tile entity data is not kept; restore puts back only the state.
	 */
	public BlockSnapshot(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos.func_185334_h();
		this.replacedBlock = state;
	}

	public static BlockSnapshot getBlockSnapshot(World world, BlockPos pos) {
		return new BlockSnapshot(world, pos, world.func_180495_p(pos));
	}

	public World getWorld() { return world; }
	public BlockPos getPos() { return pos; }
	public IBlockState getReplacedBlock() { return replacedBlock; }

	// Puts the saved state back: always when force is set, otherwise only if the block there is still
	// the same block. notify sends block updates (flag 3) instead of just the change (2).
	public boolean restore(boolean force, boolean notify) {
		if(!force && world.func_180495_p(pos).func_177230_c() != replacedBlock.func_177230_c())
			return false;
		world.func_180501_a(pos, replacedBlock, notify ? 3 : 2);
		return true;
	}
}
