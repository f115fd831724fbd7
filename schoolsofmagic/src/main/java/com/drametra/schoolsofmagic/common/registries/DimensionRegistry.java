/*
 * registerDimensions runs its body once, guarded by FAEGROVE. It takes an id from
 * DimensionManager.getNextFreeDimId, registers a DimensionType for DimensionFaeGrove under that
 * id, and then registers the dimension.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.world.dimensions.DimensionFaeGrove;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;

// The Fae Grove dimension, given the first free dimension id at registration.
public class DimensionRegistry {

	public static int DIMENSION_FAE_GROVE;
	public static DimensionType FAEGROVE;

	public static void registerDimensions() {
		if(FAEGROVE != null) return;
		// The id depends on which ids are already taken when this runs.
		DIMENSION_FAE_GROVE = DimensionManager.getNextFreeDimId();
		FAEGROVE = DimensionType.register("fae_grove", "_fae_grove", DIMENSION_FAE_GROVE, DimensionFaeGrove.class, false);
		DimensionManager.registerDimension(DIMENSION_FAE_GROVE, FAEGROVE);
	}
}
