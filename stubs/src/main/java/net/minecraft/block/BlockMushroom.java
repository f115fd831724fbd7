// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockMushroom extends BlockBush {
	public BlockMushroom() {}

	@Override protected boolean func_185514_i(IBlockState state) { return state.func_185914_p(); }
}
