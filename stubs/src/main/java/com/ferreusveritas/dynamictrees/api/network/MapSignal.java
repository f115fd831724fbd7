// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.network;

import net.minecraft.util.math.BlockPos;

// What an analysis of a tree network found on its way.
public class MapSignal {
	public BlockPos root;
	public boolean found;
}
