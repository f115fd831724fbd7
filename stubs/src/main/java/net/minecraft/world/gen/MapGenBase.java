// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen;

import java.util.Random;

public abstract class MapGenBase {
	// Seeds random for the chunk at (x, z) of the world with the given seed.
	public static void func_191068_a(long seed, Random random, int x, int z) {
		random.setSeed(seed);
		long i = random.nextLong();
		long j = random.nextLong();
		random.setSeed((long)x * i ^ (long)z * j ^ seed);
	}
}
