/*
 * Six stone styles indexed by ordinal; getFromIndex turns anything outside 0 to 5 into NORMAL, and
 * names are lower case, such as mossy_cobble.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumFaeStone implements IStringSerializable {
	NORMAL, COBBLE, MOSSY_COBBLE, BRICKS, MOSSY_BRICKS, CRACKED_BRICKS;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumFaeStone getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
