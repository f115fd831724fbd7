// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util.math;

import java.util.Random;
import java.util.UUID;

public class MathHelper {
	public static float func_76133_a(double d) { return (float)Math.sqrt(d); }
	public static int func_76128_c(double d) { int i = (int)d; return d < i ? i - 1 : i; }
	public static int func_76125_a(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
	public static int func_76136_a(Random rand, int min, int max) { return min >= max ? min : rand.nextInt(max - min + 1) + min; }
	public static UUID func_180182_a(Random rand) { return new UUID(rand.nextLong() & -61441L | 16384L, rand.nextLong() & 4611686018427387903L | Long.MIN_VALUE); }
	public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
	/**
	 * Exact Math.sin and Math.cos here; Minecraft reads both from a lookup table, so its values
	 * differ slightly.
	 */
	public static float func_76126_a(float f) { return (float)Math.sin(f); }
	public static float func_76134_b(float f) { return (float)Math.cos(f); }
}
