/*
 * Six plant kinds indexed by ordinal with NONE at 0, and lower-cased names; this is a separate
 * type from Forge's EnumPlantType.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumPlantType implements IStringSerializable {
	NONE, HYDRANGEA, SUNFLOWER, MANDRAKE, GRAVEROOT, NECROMANCY;

	public int getIndex() {
		return this.ordinal();
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
