// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

public class ColorizerFoliage {
	/**
	 * Interpolated here; Minecraft samples its foliage colour map.
	 */
	public static int func_77470_a(double temperature, double humidity) {
		double lush = Math.max(0.0D, Math.min(1.0D, temperature)) * Math.max(0.0D, Math.min(1.0D, humidity));
		int r = (int) (0xB9 + (0x48 - 0xB9) * lush);
		int g = (int) (0xB6 + (0xB5 - 0xB6) * lush);
		int b = (int) (0x5C + (0x18 - 0x5C) * lush);
		return r << 16 | g << 8 | b;
	}
}
