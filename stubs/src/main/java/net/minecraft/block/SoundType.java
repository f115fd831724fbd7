// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("ground");
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185853_f = new SoundType("glass");
	public static final SoundType field_185855_h = new SoundType("sand");
	public static final SoundType field_185859_l = new SoundType("slime");

	private final String name;

	public SoundType(String name) { this.name = name; }
	/**
	 * These getters give 1, 1 and null for every type, while the game's types each store their own
	 * values.
	 */
	public float func_185843_a() { return 1.0F; }
	public float func_185847_b() { return 1.0F; }
	public SoundEvent func_185841_e() { return null; }
	@Override public String toString() { return name; }
}
