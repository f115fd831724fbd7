/*
 * Eight ingredient kinds with ordinal indices 0 to 7 and lower-cased names such as pig_tail.
 */
package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.util.IStringSerializable;

public enum EnumIngredient implements IStringSerializable {
	PIG_TAIL, BAT_WING, DRAGON_CLAW, DRAGON_HEART, BEAR_HEART, BIRD_HEART, TENTACLE, LION_HEART;

	public int getIndex() {
		return this.ordinal();
	}

	public String func_176610_l() {
		return this.name().toLowerCase();
	}
}
