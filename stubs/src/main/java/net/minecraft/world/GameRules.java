// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	public GameRules() {
		for (String rule : new String[] {"doFireTick", "mobGriefing", "keepInventory", "doMobSpawning", "doMobLoot", "doTileDrops", "doEntityDrops", "naturalRegeneration", "doDaylightCycle", "doWeatherCycle"}) rules.put(rule, rule.equals("keepInventory") ? "false" : "true");
	}

	/**
	 * Unlisted rules read false here, even Minecraft's true-by-default ones.
	 */
	public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
}
