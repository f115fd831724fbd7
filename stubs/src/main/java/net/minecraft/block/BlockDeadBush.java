// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockDeadBush extends BlockBush {
	public BlockDeadBush() { super(Material.field_151582_l); }

	/**
	 * Plain hardened clay is left out here, while the real dead bush accepts it.
	 */
	@Override protected boolean func_185514_i(IBlockState state) { return state.func_177230_c() instanceof BlockSand || state.func_177230_c() instanceof BlockStainedHardenedClay || state.func_177230_c() instanceof BlockDirt; }
}
