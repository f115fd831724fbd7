// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The blocks and data markers of a structure, at positions relative to its corner, and its size.
public class Template {
	final List<BlockPos> blockPositions = new ArrayList<>();
	final List<IBlockState> blocks = new ArrayList<>();
	final Map<BlockPos, String> dataMarkers = new LinkedHashMap<>();
	BlockPos size = BlockPos.field_177992_a;

	// The corner to place from so that the turned and mirrored structure covers the box that starts at pos.
	public BlockPos func_189961_a(BlockPos pos, Mirror mirror, Rotation rotation) {
		BlockPos a = transform(BlockPos.field_177992_a, mirror, rotation);
		BlockPos b = transform(new BlockPos(Math.max(0, size.func_177958_n() - 1), 0, Math.max(0, size.func_177952_p() - 1)), mirror, rotation);
		return pos.func_177982_a(-Math.min(a.func_177958_n(), b.func_177958_n()), 0, -Math.min(a.func_177952_p(), b.func_177952_p()));
	}

	public void func_186253_b(World worldIn, BlockPos pos, PlacementSettings settings) {
		for (int i = 0; i < blocks.size(); ++i) {
			IBlockState state = blocks.get(i);
			Block block = state.func_177230_c();
			if (block == settings.replacedBlock) continue;
			state = block.func_185499_a(block.func_185471_a(state, settings.mirror), settings.rotation);
			worldIn.func_180501_a(pos.func_177971_a(transform(blockPositions.get(i), settings.mirror, settings.rotation)), state, 2);
		}
	}

	public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings settings) {
		Map<BlockPos, String> map = new LinkedHashMap<>();
		for (Map.Entry<BlockPos, String> e : dataMarkers.entrySet()) map.put(pos.func_177971_a(transform(e.getKey(), settings.mirror, settings.rotation)), e.getValue());
		return map;
	}

	private static BlockPos transform(BlockPos p, Mirror mirror, Rotation rotation) {
		int x = p.func_177958_n(), y = p.func_177956_o(), z = p.func_177952_p();
		if (mirror == Mirror.LEFT_RIGHT) z = -z;
		else if (mirror == Mirror.FRONT_BACK) x = -x;
		switch (rotation) {
			case CLOCKWISE_90: return new BlockPos(-z, y, x);
			case CLOCKWISE_180: return new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
			default: return new BlockPos(x, y, z);
		}
	}
}
