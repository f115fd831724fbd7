// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin {
	private final long[] seeds;

	public NoiseGeneratorPerlin(Random seed, int levelsIn) {
		this.seeds = new long[levelsIn];
		for (int i = 0; i < levelsIn; ++i) seeds[i] = seed.nextLong();
	}

	// Octave i is smooth value noise at half the frequency and twice the weight of octave i-1, so
	// the sum lies within +-(2^levels - 1).
	public double func_151601_a(double x, double z) {
		double sum = 0.0D;
		double scale = 1.0D;
		for (long s : seeds) {
			sum += octave(s, x * scale, z * scale) / scale;
			scale /= 2.0D;
		}
		return sum;
	}

	/**
	 * Hashed value noise, unlike Minecraft's simplex octaves, so outputs differ for a seed.
	 */
	private static double octave(long seed, double x, double z) {
		int x0 = (int)Math.floor(x), z0 = (int)Math.floor(z);
		double fx = smooth(x - x0), fz = smooth(z - z0);
		double a = lerp(fx, corner(seed, x0, z0), corner(seed, x0 + 1, z0));
		double b = lerp(fx, corner(seed, x0, z0 + 1), corner(seed, x0 + 1, z0 + 1));
		return lerp(fz, a, b);
	}

	private static double smooth(double t) { return t * t * (3.0D - 2.0D * t); }
	private static double lerp(double t, double a, double b) { return a + t * (b - a); }

	private static double corner(long seed, int x, int z) {
		long h = seed ^ (long)x * 341873128712L ^ (long)z * 132897987541L;
		h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33; h *= 0xc4ceb9fe1a85ec53L; h ^= h >>> 33;
		return (double)(h >>> 11) / (double)(1L << 52) - 1.0D;
	}
}
