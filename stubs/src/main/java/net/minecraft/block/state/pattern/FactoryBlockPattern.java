// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.state.BlockWorldState;

public class FactoryBlockPattern {
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Predicate<BlockWorldState>> symbols = new HashMap<>();

	private FactoryBlockPattern() { symbols.put(' ', state -> true); }

	public static FactoryBlockPattern func_177660_a() { return new FactoryBlockPattern(); }
	/**
	 * Stacks rows in one layer, unlike Minecraft, where each call adds a layer and uneven rows
	 * throw.
	 */
	public FactoryBlockPattern func_177659_a(String... aisle) { for (String row : aisle) rows.add(row); return this; }
	public FactoryBlockPattern func_177662_a(char symbol, Predicate<BlockWorldState> matcher) { symbols.put(symbol, matcher); return this; }
	public BlockPattern func_177661_b() { return new BlockPattern(rows, symbols); }
}
