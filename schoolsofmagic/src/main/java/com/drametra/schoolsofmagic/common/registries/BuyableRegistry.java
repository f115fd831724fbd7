package com.drametra.schoolsofmagic.common.registries;

// Things a magician buys with XP: the magic specialties.
public class BuyableRegistry {

	public static void register() {
		// Specialties are registered only while the list is empty, so calling this again, or after
		// SpecialtyRegistry has run, adds nothing twice.
		if(SpecialtyRegistry.SPECIALTIES.isEmpty()) {
			SpecialtyRegistry.registerSpecialties();
		}
	}
}
