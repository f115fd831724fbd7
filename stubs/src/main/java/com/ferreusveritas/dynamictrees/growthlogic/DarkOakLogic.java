// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.growthlogic;

import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Dark oaks stay short and wide: two thirds of the signal energy.
public class DarkOakLogic implements IGrowthLogicKit {
	@Override
	public float getEnergy(World world, BlockPos rootPos, Species species, float signalEnergy) {
		return signalEnergy * 2.0f / 3.0f;
	}
}
