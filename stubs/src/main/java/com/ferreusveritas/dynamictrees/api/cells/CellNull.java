// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.cells;

import net.minecraft.util.EnumFacing;

public class CellNull implements ICell {
	public static final CellNull NULLCELL = new CellNull();

	@Override public int getValue() { return 0; }
	@Override public int getValueFromSide(EnumFacing side) { return 0; }
}
