// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The blocks and data markers of a structure, at positions relative to its corner, and its size.
public class Template {
	final List<BlockPos> blockPositions = new ArrayList<>();
	final List<IBlockState> blocks = new ArrayList<>();
	final Map<BlockPos, String> dataMarkers = new LinkedHashMap<>();
	BlockPos size = BlockPos.field_177992_a;

	// The game's layout: "size" (3 ints), "palette" (compounds of "Name" and an optional "Properties" string map),
	// "blocks" (compounds of "pos", "state" as a palette index and an optional "nbt"). A structure block in DATA mode
	// is a data marker named by its "metadata" and isn't placed; palette entries are looked up only when placed.
	void read(NBTTagCompound nbt) throws IOException {
		size = pos(nbt.func_150295_c("size", 3));
		NBTTagList palette = nbt.func_150295_c("palette", 10), list = nbt.func_150295_c("blocks", 10);
		IBlockState[] states = new IBlockState[palette.func_74745_c()];
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound b = list.func_150305_b(i), te = b.func_74775_l("nbt");
			BlockPos p = pos(b.func_150295_c("pos", 3));
			String id = te.func_74779_i("id");
			if ((id.equals("minecraft:structure_block") || id.equals("structure_block")) && te.func_74779_i("mode").equals("DATA")) { dataMarkers.put(p, te.func_74779_i("metadata")); continue; }
			int s = b.func_74762_e("state");
			if (s < 0 || s >= states.length) throw new IOException("Palette index " + s + " out of range at " + p);
			if (states[s] == null) states[s] = state(palette.func_150305_b(s));
			blockPositions.add(p);
			blocks.add(states[s]);
		}
	}

	private static BlockPos pos(NBTTagList l) throws IOException {
		int[] v = new int[3];
		for (int i = 0; i < 3; ++i) {
			NBTBase t = l.func_179238_g(i);
			if (l.func_74745_c() != 3 || !(t instanceof NBTTagInt)) throw new IOException("A position must be a list of 3 ints: " + l);
			v[i] = ((NBTTagInt)t).func_150287_d();
		}
		return new BlockPos(v[0], v[1], v[2]);
	}

	// The block's default state with the named properties set; names the block doesn't have are left out, as the game does.
	private static IBlockState state(NBTTagCompound c) throws IOException {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(c.func_74779_i("Name")));
		// An unknown block throws in this stub; the game reads it as air.
		if (block == null) throw new IOException("Unknown block " + c.func_74779_i("Name"));
		IBlockState state = block.func_176223_P();
		NBTTagCompound props = c.func_74775_l("Properties");
		for (String key : props.func_150296_c()) for (IProperty<?> p : state.func_177227_a()) if (p.func_177701_a().equals(key)) state = with(state, p, props.func_74779_i(key));
		return state;
	}

	private static <T extends Comparable<T>> IBlockState with(IBlockState state, IProperty<T> p, String value) throws IOException {
		for (T v : p.func_177700_c()) if (p.func_177702_a(v).equals(value)) return state.func_177226_a(p, v);
		// An unknown value throws in this stub; the game logs it and keeps the state unchanged.
		throw new IOException("No value " + value + " for " + p.func_177701_a() + " of " + state.func_177230_c());
	}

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
			// Block entity data ("nbt") and entities are not placed in this stub, unlike the game.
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
