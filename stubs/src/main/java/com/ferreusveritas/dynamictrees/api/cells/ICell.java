// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.cells;

import net.minecraft.util.EnumFacing;

public interface ICell {
	int getValue();

	int getValueFromSide(EnumFacing side);
}
