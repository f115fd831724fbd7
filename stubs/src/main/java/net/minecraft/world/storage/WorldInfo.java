// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public class WorldInfo {
	private String generatorOptions = "";
	private final GameRules gameRules = new GameRules();

	public GameRules func_82574_x() { return gameRules; }

	public String func_82571_y() { return generatorOptions; }

	private boolean raining, thundering;
	private int rainTime, thunderTime, cleanWeatherTime;

	public boolean func_76059_o() { return raining; }
	public void func_76084_b(boolean isRaining) { this.raining = isRaining; }
	public int func_76083_p() { return rainTime; }
	public void func_76080_g(int time) { this.rainTime = time; }
	public boolean func_76061_m() { return thundering; }
	public void func_76069_a(boolean isThundering) { this.thundering = isThundering; }
	public int func_76071_n() { return thunderTime; }
	public void func_76090_f(int time) { this.thunderTime = time; }
	public int func_176133_A() { return cleanWeatherTime; }
	public void func_176142_i(int time) { this.cleanWeatherTime = time; }
}
