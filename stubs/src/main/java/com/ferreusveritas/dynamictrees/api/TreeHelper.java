// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api;

import com.ferreusveritas.dynamictrees.blocks.BlockDynamicLeaves;

import net.minecraft.block.Block;

public class TreeHelper {
	public static boolean isLeaves(Block block) {
		return block instanceof BlockDynamicLeaves;
	}
}
