// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionType {
	private static final Map<String, PotionType> BY_NAME = new HashMap<>();
	final String name;

	public PotionType(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public static PotionType func_185168_a(String name) { PotionType t = BY_NAME.get(name.startsWith("minecraft:") ? name.substring(10) : name); return t == null ? net.minecraft.init.PotionTypes.field_185229_a : t; }
}
