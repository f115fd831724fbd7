/*
 * BIG is index 0 and SMALL is 1; any other index given to getFromIndex yields BIG, and names are
 * lower case.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumTileStyles implements IStringSerializable {
	BIG, SMALL;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumTileStyles getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
