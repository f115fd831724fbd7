// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

	/**
	 * Stores a null value, where vanilla throws IllegalArgumentException.
	 */
	public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }
	public NBTBase func_74781_a(String key) { return tagMap.get(key); }
	public java.util.Set<String> func_150296_c() { return tagMap.keySet(); }
	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }
	/**
	 * An int tag is an NBTTagInt and not an NBTPrimitive in these stubs, so type 99 never matches
	 * one here, whereas vanilla counts tag ids 1 to 6 as numeric.
	 */
	public boolean func_150297_b(String key, int type) { NBTBase t = tagMap.get(key); return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NBTPrimitive); }
	public void func_82580_o(String key) { tagMap.remove(key); }
	public boolean func_82582_d() { return tagMap.isEmpty(); }

	public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTPrimitive((byte)1, v)); }
	public void func_74777_a(String key, short v) { tagMap.put(key, new NBTPrimitive((byte)2, v)); }
	public void func_74768_a(String key, int v) { tagMap.put(key, new NBTTagInt(v)); }
	public void func_74772_a(String key, long v) { tagMap.put(key, new NBTPrimitive((byte)4, v)); }
	public void func_74776_a(String key, float v) { tagMap.put(key, new NBTPrimitive((byte)5, v)); }
	public void func_74780_a(String key, double v) { tagMap.put(key, new NBTPrimitive((byte)6, v)); }
	public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte)(v ? 1 : 0)); }
	public void func_186854_a(String key, UUID v) { func_74772_a(key + "Most", v.getMostSignificantBits()); func_74772_a(key + "Least", v.getLeastSignificantBits()); }

	private Number number(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagInt ? (Number)((NBTTagInt)t).func_150287_d() : t instanceof NBTPrimitive ? ((NBTPrimitive)t).data : null; }
	public byte func_74771_c(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTPrimitive ? ((NBTPrimitive)t).func_150290_f() : t instanceof NBTTagInt ? (byte)((NBTTagInt)t).func_150287_d() : 0; }
	public short func_74765_d(String key) { Number n = number(key); return n == null ? 0 : n.shortValue(); }
	public int func_74762_e(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagInt ? ((NBTTagInt)t).func_150287_d() : t instanceof NBTPrimitive ? ((NBTPrimitive)t).func_150287_d() : 0; }
	public long func_74763_f(String key) { Number n = number(key); return n == null ? 0L : n.longValue(); }
	public float func_74760_g(String key) { Number n = number(key); return n == null ? 0.0F : n.floatValue(); }
	public double func_74769_h(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTPrimitive ? ((NBTPrimitive)t).func_150286_g() : t instanceof NBTTagInt ? ((NBTTagInt)t).func_150287_d() : 0D; }
	public String func_74779_i(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagString ? ((NBTTagString)t).func_150285_a_() : ""; }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public NBTTagCompound func_74775_l(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagCompound ? (NBTTagCompound)t : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String key, int type) { NBTBase t = tagMap.get(key); return t instanceof NBTTagList && (((NBTTagList)t).func_74745_c() == 0 || ((NBTTagList)t).func_150303_d() == type) ? (NBTTagList)t : new NBTTagList(); }
	public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
	public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }

	@Override public byte func_74732_a() { return 10; }
	@Override public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.tagMap.put(e.getKey(), e.getValue().func_74737_b()); return c; }
	@Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound)o).tagMap.equals(tagMap); }
	@Override public int hashCode() { return tagMap.hashCode(); }
	/**
	 * Gives the Map.toString form such as {a=1}, not vanilla's {a:1b} text.
	 */
	@Override public String toString() { return tagMap.toString(); }
}
