/*
 * Sixteen schools of magic indexed 0 to 15 by ordinal, a range that fits in four bits.
 * getFromIndex maps any other index, such as 16, to PYROMANCY, and names are lower case.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumMagicType implements IStringSerializable {
	PYROMANCY, HELIOMANCY, AEROMANCY, GEOMANCY, ANIMANCY, ELECTROMANCY, HYDROMANCY, CRYOMANCY, HIEROMANCY, CHAOTICS, AURAMANCY, ASTROMANCY, INFERNALITY, SPECTROMANCY, UMBRAMANCY, NECROMANCY;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumMagicType getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
