// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

public class DifficultyInstance {
	private final EnumDifficulty worldDifficulty;

	/**
	 * Keeps only the difficulty; Minecraft's also uses world time, chunk time and moon phase.
	 */
	public DifficultyInstance(EnumDifficulty worldDifficulty) {
		this.worldDifficulty = worldDifficulty;
	}
}
