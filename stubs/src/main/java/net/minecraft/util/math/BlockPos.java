// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super(x, y, z); }
	public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
	public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
	public BlockPos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	public BlockPos func_177963_a(double dx, double dy, double dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz); }
	public BlockPos func_177982_a(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz); }
	public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
	public BlockPos func_177973_b(Vec3i v) { return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p()); }
	public BlockPos func_177984_a() { return func_177981_b(1); }
	public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
	public BlockPos func_177977_b() { return func_177979_c(1); }
	public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
	public BlockPos func_177978_c() { return func_177964_d(1); }
	public BlockPos func_177964_d(int n) { return func_177967_a(EnumFacing.NORTH, n); }
	public BlockPos func_177968_d() { return func_177970_e(1); }
	public BlockPos func_177970_e(int n) { return func_177967_a(EnumFacing.SOUTH, n); }
	public BlockPos func_177976_e() { return func_177985_f(1); }
	public BlockPos func_177985_f(int n) { return func_177967_a(EnumFacing.WEST, n); }
	public BlockPos func_177974_f() { return func_177965_g(1); }
	public BlockPos func_177965_g(int n) { return func_177967_a(EnumFacing.EAST, n); }
	public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
	public BlockPos func_177967_a(EnumFacing f, int n) { return n == 0 ? this : new BlockPos(func_177958_n() + f.func_82601_c() * n, func_177956_o() + f.func_96559_d() * n, func_177952_p() + f.func_82599_e() * n); }
	public BlockPos func_185334_h() { return this; }

	public long func_177986_g() { return ((long)(func_177958_n() & 0x3FFFFFF) << 38) | ((long)(func_177956_o() & 0xFFF) << 26) | (long)(func_177952_p() & 0x3FFFFFF); }
	public static BlockPos func_177969_a(long l) { return new BlockPos((int)(l << 0 >> 38), (int)(l << 26 >> 52), (int)(l << 38 >> 38)); }

	/**
	 * Builds the whole list up front, with x varying fastest, then z, then y; Minecraft yields
	 * positions lazily, with x fastest, then y, then z.
	 */
	public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b) {
		List<BlockPos> list = new ArrayList<>();
		int x0 = Math.min(a.func_177958_n(), b.func_177958_n()), y0 = Math.min(a.func_177956_o(), b.func_177956_o()), z0 = Math.min(a.func_177952_p(), b.func_177952_p());
		int x1 = Math.max(a.func_177958_n(), b.func_177958_n()), y1 = Math.max(a.func_177956_o(), b.func_177956_o()), z1 = Math.max(a.func_177952_p(), b.func_177952_p());
		for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) for (int x = x0; x <= x1; x++) list.add(new BlockPos(x, y, z));
		return list;
	}

	/**
	 * Unlike Minecraft, this MutableBlockPos does not override the add and offset methods, so a
	 * zero offset returns the mutable object itself, not an immutable copy.
	 */
	public static class MutableBlockPos extends BlockPos {
		protected int x, y, z;

		public MutableBlockPos() { this(0, 0, 0); }
		public MutableBlockPos(int x, int y, int z) { super(0, 0, 0); this.x = x; this.y = y; this.z = z; }
		public MutableBlockPos(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }

		@Override public int func_177958_n() { return x; }
		@Override public int func_177956_o() { return y; }
		@Override public int func_177952_p() { return z; }
		public MutableBlockPos func_181079_c(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
		public MutableBlockPos func_189533_g(Vec3i v) { return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
		@Override public BlockPos func_185334_h() { return new BlockPos(x, y, z); }
	}
}
