// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, "down", 0, -1, 0),
	UP(1, 0, -1, "up", 0, 1, 0),
	NORTH(2, 3, 2, "north", 0, 0, -1),
	SOUTH(3, 2, 0, "south", 0, 0, 1),
	WEST(4, 5, 1, "west", -1, 0, 0),
	EAST(5, 4, 3, "east", 1, 0, 0);

	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
	private final int index, opposite, horizontalIndex;
	private final String name;
	private final Vec3i vec;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, int x, int y, int z) {
		this.index = index; this.opposite = opposite; this.horizontalIndex = horizontalIndex; this.name = name; this.vec = new Vec3i(x, y, z);
	}

	public int func_176736_b() { return horizontalIndex; }
	public int func_176745_a() { return index; }
	public static EnumFacing func_82600_a(int i) { return values()[Math.abs(i % 6)]; }
	public EnumFacing func_176734_d() { return values()[opposite]; }
	public EnumFacing func_176746_e() { switch (this) { case NORTH: return EAST; case EAST: return SOUTH; case SOUTH: return WEST; case WEST: return NORTH; default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this); } }
	public EnumFacing func_176735_f() { return func_176746_e().func_176734_d(); }
	public static EnumFacing func_176731_b(int i) { return field_176754_o[Math.abs(i % 4)]; }
	public Axis func_176740_k() { return vec.func_177958_n() != 0 ? Axis.X : vec.func_177956_o() != 0 ? Axis.Y : Axis.Z; }
	public int func_82601_c() { return vec.func_177958_n(); }
	public int func_96559_d() { return vec.func_177956_o(); }
	public int func_82599_e() { return vec.func_177952_p(); }
	@Override public String func_176610_l() { return name; }
	@Override public String toString() { return name; }

	public enum Axis implements IStringSerializable {
		X, Y, Z;

		public boolean func_176722_c() { return this != Y; }
		@Override public String func_176610_l() { return name().toLowerCase(); }
	}

	public enum Plane implements Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;

		public EnumFacing[] facings() { return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN}; }
		@Override public Iterator<EnumFacing> iterator() { return Arrays.asList(facings()).iterator(); }
	}
}
