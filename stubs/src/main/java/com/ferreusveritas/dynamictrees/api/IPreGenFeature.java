// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api;

import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPreGenFeature extends IGenFeature {
	BlockPos preGeneration(World world, BlockPos rootPos, Species species, int radius, SafeChunkBounds safeBounds);
}
