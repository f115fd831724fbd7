/*
 * Five miscellaneous kinds with ordinal indices 0 to 4 and lower-cased names such as diamond_dust.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumMisc implements IStringSerializable {
	HYDRANGEA_FLOWERS, BRITTLE_LEAVES, CREOSOTE_LEAVES, OCOTILLO_FLOWERS, DIAMOND_DUST;

	public int getIndex() {
		return this.ordinal();
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
