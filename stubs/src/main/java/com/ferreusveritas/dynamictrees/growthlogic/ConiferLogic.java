// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.growthlogic;

import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Conifers grow energyModifier times taller, give or take a height variation fixed per position.
public class ConiferLogic implements IGrowthLogicKit {
	private final float energyModifier;
	private int heightVariation;

	public ConiferLogic(float energyModifier) {
		this.energyModifier = energyModifier;
	}

	public ConiferLogic setHeightVariation(int heightVariation) {
		this.heightVariation = heightVariation;
		return this;
	}

	@Override
	public float getEnergy(World world, BlockPos rootPos, Species species, float signalEnergy) {
		return signalEnergy * energyModifier / 4.0f + (heightVariation > 0 ? Species.coordHashCode(rootPos) % heightVariation : 0);
	}
}
