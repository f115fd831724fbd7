// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;
import java.util.List;
import java.util.Map;
import net.minecraft.block.state.BlockWorldState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// An upright pattern of rows (top row first) that may face along X or along Z.
public class BlockPattern {
	private final List<String> rows;
	private final Map<Character, Predicate<BlockWorldState>> symbols;

	BlockPattern(List<String> rows, Map<Character, Predicate<BlockWorldState>> symbols) { this.rows = rows; this.symbols = symbols; }

	/**
	 * Tries only two horizontal orientations of one flat layer, unlike Minecraft, which tries
	 * every forward and up facing pair over a three-dimensional pattern.
	 */
	public BlockPattern.PatternHelper func_177681_a(World worldIn, BlockPos pos) {
		int width = rows.get(0).length();
		for (int axis = 0; axis < 2; axis++)
			for (int r = 0; r < rows.size(); r++)
				for (int c = 0; c < width; c++) {
					BlockPos topLeft = axis == 0 ? pos.func_177982_a(-c, r, 0) : pos.func_177982_a(0, r, -c);
					if (matches(worldIn, topLeft, axis)) return new BlockPattern.PatternHelper(topLeft);
				}
		return null;
	}

	private boolean matches(World worldIn, BlockPos topLeft, int axis) {
		for (int r = 0; r < rows.size(); r++)
			for (int c = 0; c < rows.get(r).length(); c++) {
				BlockPos p = axis == 0 ? topLeft.func_177982_a(c, -r, 0) : topLeft.func_177982_a(0, -r, c);
				if (!symbols.get(rows.get(r).charAt(c)).apply(new BlockWorldState(worldIn, p))) return false;
			}
		return true;
	}

	/**
	 * Keeps only the corner and offers no getters, unlike Minecraft's, which also reports facings
	 * and size.
	 */
	public static class PatternHelper {
		private final BlockPos frontTopLeft;

		public PatternHelper(BlockPos frontTopLeft) { this.frontTopLeft = frontTopLeft; }

	}
}
