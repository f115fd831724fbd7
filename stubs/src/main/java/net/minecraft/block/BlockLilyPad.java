// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockLilyPad extends BlockBush {
	public BlockLilyPad() {}

	@Override protected boolean func_185514_i(IBlockState state) { return state.func_185904_a() == Material.field_151586_h && state.func_177230_c() instanceof BlockLiquid && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0 || state.func_185904_a() == Material.field_151588_w; }
}
