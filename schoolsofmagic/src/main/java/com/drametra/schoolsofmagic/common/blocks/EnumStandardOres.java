/*
 * Eight ore kinds indexed 0 to 7 by ordinal; getFromIndex falls back to COAL outside that range,
 * and names are lower case.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumStandardOres implements IStringSerializable {
	COAL, DIAMOND, EMERALD, LAPIS, IRON, GOLD, COPPER, SILVER;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumStandardOres getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
