// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.worldgen;

import java.util.HashMap;
import java.util.Map;

import com.ferreusveritas.dynamictrees.api.worldgen.BiomePropertySelectors.EnumChance;
import com.ferreusveritas.dynamictrees.api.worldgen.BiomePropertySelectors.IChanceSelector;
import com.ferreusveritas.dynamictrees.api.worldgen.BiomePropertySelectors.IDensitySelector;
import com.ferreusveritas.dynamictrees.api.worldgen.BiomePropertySelectors.ISpeciesSelector;
import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.world.biome.Biome;

// Per biome: whether vanilla trees are cancelled, and which species grow, how densely and how often.
public class BiomeDataBase {

	public enum Operation {
		REPLACE, SPLICE_BEFORE, SPLICE_AFTER
	}

	public static class Entry {
		public boolean cancelVanillaTreeGen;
		public ISpeciesSelector speciesSelector = random -> null;
		public IDensitySelector densitySelector = (random, noise) -> noise;
		public IChanceSelector chanceSelector = (random, species, radius) -> EnumChance.UNHANDLED;
	}

	private final Map<Biome, Entry> entries = new HashMap<>();

	public Entry getEntry(Biome biome) {
		return entries.computeIfAbsent(biome, b -> new Entry());
	}

	public void setCancelVanillaTreeGen(Biome biome, boolean cancel) {
		getEntry(biome).cancelVanillaTreeGen = cancel;
	}

	public void setSpeciesSelector(Biome biome, ISpeciesSelector selector, Operation op) {
		Entry entry = getEntry(biome);
		ISpeciesSelector old = entry.speciesSelector;
		entry.speciesSelector = op == Operation.REPLACE ? selector
			: op == Operation.SPLICE_BEFORE ? random -> { Species s = selector.getSpecies(random); return s != null ? s : old.getSpecies(random); }
			: random -> { Species s = old.getSpecies(random); return s != null ? s : selector.getSpecies(random); };
	}

	/**
	 * The op argument is ignored in this stub, so every call replaces the density selector
	 * outright; Dynamic Trees applies SPLICE_BEFORE and SPLICE_AFTER here too, as it does for the
	 * other selectors.
	 */
	public void setDensitySelector(Biome biome, IDensitySelector selector, Operation op) {
		getEntry(biome).densitySelector = selector;
	}

	public void setChanceSelector(Biome biome, IChanceSelector selector, Operation op) {
		Entry entry = getEntry(biome);
		IChanceSelector old = entry.chanceSelector;
		entry.chanceSelector = op == Operation.REPLACE ? selector : (random, species, radius) -> {
			EnumChance c = (op == Operation.SPLICE_BEFORE ? selector : old).getChance(random, species, radius);
			return c != EnumChance.UNHANDLED ? c : (op == Operation.SPLICE_BEFORE ? old : selector).getChance(random, species, radius);
		};
	}
}
