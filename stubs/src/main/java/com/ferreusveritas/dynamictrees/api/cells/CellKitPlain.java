// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.cells;

import net.minecraft.util.EnumFacing;

// Branches hydrate leaves with their radius, leaves pass on their hydration, starting from the kit's
// default hydration.
public class CellKitPlain implements ICellKit {
	private final int defaultHydration;

	public CellKitPlain(int defaultHydration) {
		this.defaultHydration = defaultHydration;
	}

	@Override
	public ICell getCellForBranch(int radius) {
		return valueCell(radius == 1 ? defaultHydration + 1 : 0);
	}

	@Override
	public ICell getCellForLeaves(int hydration) {
		return valueCell(hydration);
	}

	@Override
	public int getDefaultHydration() {
		return defaultHydration;
	}

	private static ICell valueCell(int value) {
		return new ICell() {
			@Override public int getValue() { return value; }
			@Override public int getValueFromSide(EnumFacing side) { return value; }
		};
	}
}
