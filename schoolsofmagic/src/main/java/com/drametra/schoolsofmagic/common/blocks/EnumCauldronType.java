/*
 * Three cauldron kinds indexed by ordinal, so reordering the constants changes their indices;
 * getFromIndex maps anything outside 0 to 2 to IRON.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumCauldronType implements IStringSerializable {
	IRON, GOLD, MAGNILLION;

	public int getIndex() {
		return this.ordinal();
	}

	public static EnumCauldronType getFromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : values()[0];
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
