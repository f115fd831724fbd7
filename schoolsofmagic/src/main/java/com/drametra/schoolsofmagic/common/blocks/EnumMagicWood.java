/*
 * Six magic woods indexed by ordinal; getFromIndex sends any index outside 0 to 5 to ASH, and
 * names are the lower-cased constants.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumMagicWood implements IStringSerializable {
	ASH, ELDER, PINE, WILLOW, YEW, VERDE;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumMagicWood getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
