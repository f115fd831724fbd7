package com.drametra.schoolsofmagic.common.registries;

// The mod's structures load their templates themselves when they generate (the magician bases read
// som:mini_<element> from the world's template manager), so there is nothing to set up ahead of time.
public class StructureRegistry {

	/**
	 * Has no effect; templates load when the structures generate.
	 */
	public static void initStructures() {
	}
}
