// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.util;

import net.minecraft.util.math.BlockPos;

// Which positions tree generation may write to; ANY allows all.
public class SafeChunkBounds {
	public static final SafeChunkBounds ANY = new SafeChunkBounds();

	public boolean inBounds(BlockPos pos) {
		return true;
	}
}
