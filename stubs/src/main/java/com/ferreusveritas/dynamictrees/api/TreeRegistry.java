// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api;

import java.util.HashMap;
import java.util.Map;

import com.ferreusveritas.dynamictrees.ModTrees;
import com.ferreusveritas.dynamictrees.api.cells.ICellKit;
import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.util.ResourceLocation;

public class TreeRegistry {
	private static final Map<ResourceLocation, ICellKit> CELL_KITS = new HashMap<>();

	public static void registerCellKit(ResourceLocation name, ICellKit kit) {
		CELL_KITS.put(name, kit);
	}

	// A name without a domain is looked up in dynamictrees.
	public static ICellKit findCellKit(String name) {
		ModTrees.init();
		return CELL_KITS.get(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation("dynamictrees", name));
	}

	public static Species findSpecies(ResourceLocation name) {
		return Species.REGISTRY.getValue(name);
	}

	// Finds a species by its path alone, whatever its domain, or by its full name.
	public static Species findSpeciesSloppy(String name) {
		for(Species species : Species.REGISTRY.getValues())
			if(species.getRegistryName().func_110623_a().equals(name) || species.getRegistryName().toString().equals(name))
				return species;
		return null;
	}
}
