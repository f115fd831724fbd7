// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.growthlogic;

import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// How tall a species grows.
public interface IGrowthLogicKit {
	float getEnergy(World world, BlockPos rootPos, Species species, float signalEnergy);
}
