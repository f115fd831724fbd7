// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList {
	public static final StatBase field_151186_x = new StatBase("stat.animalsBred");
	private static final Map<Item, StatBase> OBJECT_USE_STATS = new HashMap<>();
	private static final Map<Block, StatBase> BLOCKS_STATS = new HashMap<>();

	/**
	 * Always builds a stat here, where Minecraft can return null for a block.
	 */
	public static StatBase func_188055_a(Block blockIn) { return BLOCKS_STATS.computeIfAbsent(blockIn, b -> new StatBase("stat.mineBlock." + b.getRegistryName())); }
	public static StatBase func_188057_b(Item itemIn) { return OBJECT_USE_STATS.computeIfAbsent(itemIn, i -> new StatBase("stat.useItem." + i.getRegistryName())); }
}
