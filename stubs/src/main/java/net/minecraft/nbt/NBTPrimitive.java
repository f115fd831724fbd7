// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
	private final byte id;
	final Number data;

	public NBTPrimitive(byte id, Number data) { this.id = id; this.data = data; }
	/**
	 * Truncates: -1.5 gives -1, where vanilla's float and double tags floor it to -2.
	 */
	public int func_150287_d() { return data.intValue(); }
	public byte func_150290_f() { return data.byteValue(); }
	public double func_150286_g() { return data.doubleValue(); }
	@Override public byte func_74732_a() { return id; }
	@Override public NBTBase func_74737_b() { return new NBTPrimitive(id, data); }
	@Override public boolean equals(Object o) { return o instanceof NBTPrimitive && ((NBTPrimitive)o).id == id && ((NBTPrimitive)o).data.equals(data); }
	@Override public int hashCode() { return data.hashCode(); }
	@Override public String toString() { return String.valueOf(data); }
}
