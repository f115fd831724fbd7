// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.worldgen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.ferreusveritas.dynamictrees.trees.Species;

public class BiomePropertySelectors {

	public interface ISpeciesSelector {
		Species getSpecies(Random random);
	}

	public interface IDensitySelector {
		double getDensity(Random random, double noiseDensity);
	}

	public interface IChanceSelector {
		EnumChance getChance(Random random, Species species, int radius);
	}

	public enum EnumChance {
		OK, CANCEL, UNHANDLED
	}

	// Picks a species with probability weight / total weight; species not found (null) are left out.
	public static class RandomSpeciesSelector implements ISpeciesSelector {
		private final List<Species> species = new ArrayList<>();
		private final List<Integer> weights = new ArrayList<>();
		private int total;

		public RandomSpeciesSelector add(Species s, int weight) {
			if(s != null && weight > 0) {
				species.add(s);
				weights.add(weight);
				total += weight;
			}
			return this;
		}

		@Override
		public Species getSpecies(Random random) {
			if(total == 0)
				return null;
			int pick = random.nextInt(total);
			for(int i = 0; i < species.size(); i++) {
				pick -= weights.get(i);
				if(pick < 0)
					return species.get(i);
			}
			return null;
		}
	}
}
