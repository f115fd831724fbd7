// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.layer;

public class IntCache {
	// A fresh array each time, so no caller can see another's values.
	public static int[] func_76445_a(int size) { return new int[size]; }
}
