// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;

// Leaves kinds are numbered per mod and packed four to a leaves block: kind n is slot n % 4 of the
// mod's leaves block n / 4, named <modid>:leaves<n / 4>.
public class LeavesPaging {
	private static final Map<String, Map<Integer, BlockDynamicLeaves>> LEAVES = new HashMap<>();

	public static BlockDynamicLeaves getLeavesBlockForSequence(String modId, int seq, ILeavesProperties leavesProperties) {
		BlockDynamicLeaves block = getLeavesMapForModId(modId).computeIfAbsent(seq / 4, page -> new BlockDynamicLeaves(modId + ":leaves" + page));
		block.setProperties(seq % 4, leavesProperties);
		leavesProperties.setDynamicLeavesState(block.func_176223_P().func_177226_a(BlockDynamicLeaves.TREE, seq % 4));
		return block;
	}

	public static Map<Integer, BlockDynamicLeaves> getLeavesMapForModId(String modId) {
		return LEAVES.computeIfAbsent(modId, m -> new TreeMap<>());
	}
}
