// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	private byte tagType = 0;

	public void func_74742_a(NBTBase tag) { if (tagType == 0) tagType = tag.func_74732_a(); if (tag.func_74732_a() == tagType) tags.add(tag); }
	/**
	 * An index out of range gives null here; vanilla returns an end tag.
	 */
	public NBTBase func_179238_g(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : null; }
	public NBTTagCompound func_150305_b(int i) { NBTBase t = func_179238_g(i); return t instanceof NBTTagCompound ? (NBTTagCompound)t : new NBTTagCompound(); }
	/**
	 * A non-string element gives "" here; vanilla returns that element's toString text.
	 */
	public String func_150307_f(int i) { NBTBase t = func_179238_g(i); return t instanceof NBTTagString ? ((NBTTagString)t).func_150285_a_() : ""; }
	public int func_74745_c() { return tags.size(); }
	public int func_150303_d() { return tagType; }
	@Override public byte func_74732_a() { return 9; }
	@Override public NBTBase func_74737_b() { NBTTagList l = new NBTTagList(); for (NBTBase t : tags) l.func_74742_a(t.func_74737_b()); return l; }
	@Override public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList)o).tags.equals(tags); }
	@Override public int hashCode() { return tags.hashCode(); }
	@Override public String toString() { return tags.toString(); }
}
