// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.layer;

public abstract class GenLayer {
	public GenLayer field_75909_a;
	protected long field_75907_b;
	private long worldGenSeed;

	public GenLayer(long seed) { this.field_75907_b = seed; }

	public void func_75905_a(long seed) { this.worldGenSeed = seed; if (field_75909_a != null) field_75909_a.func_75905_a(seed); }
	public abstract int[] func_75904_a(int x, int z, int width, int depth);

	// The column's own random state, from the world seed, the layer seed and the column.
	private long chunkSeed;
	/**
	 * Seeds mix more simply here than in the game, so the same seeds give other values.
	 */
	public void func_75903_a(long x, long z) { this.chunkSeed = worldGenSeed * 6364136223846793005L + field_75907_b + x * 341873128712L + z * 132897987541L; func_75902_a(1); }
	protected int func_75902_a(int bound) {
		this.chunkSeed = this.chunkSeed * 6364136223846793005L + 1442695040888963407L;
		return (int)Math.floorMod(this.chunkSeed >> 24, (long)bound);
	}
}
