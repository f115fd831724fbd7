// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.color;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockColors {
	public final Map<Block, IBlockColor> field_186725_a = new LinkedHashMap<>();

	public void func_186722_a(IBlockColor blockColor, Block... blocks) {
		for (Block block : blocks) field_186725_a.put(block, blockColor);
	}

	public int func_186724_a(IBlockState state, IBlockAccess world, BlockPos pos, int tintIndex) {
		IBlockColor color = field_186725_a.get(state.func_177230_c());
		return color == null ? -1 : color.func_186720_a(state, world, pos, tintIndex);
	}
}
