/*
 * Eleven metals indexed 0 to 10 by ordinal; getFromIndex maps other indices to COPPER, and names
 * are lower case, such as patinated_copper.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumMetal implements IStringSerializable {
	COPPER, SILVER, STEEL, BRASS, BRONZE, MAGNILLION, TENEBRIUM, AGED_BRASS, ANTIQUE_BRONZE, TARNISHED_SILVER, PATINATED_COPPER;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumMetal getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
