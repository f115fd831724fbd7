/*
 * SMALL, MEDIUM and LARGE as indices 0, 1 and 2, with lower-cased names.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumGemState implements IStringSerializable {
	SMALL, MEDIUM, LARGE;

	public int getIndex() {
		return this.ordinal();
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
