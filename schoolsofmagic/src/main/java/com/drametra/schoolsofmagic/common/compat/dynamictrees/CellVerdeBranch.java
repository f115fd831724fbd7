/*
 * Dynamic Trees cell with value 1 that gives 0 downward, 2 upward and 5 to each horizontal side,
 * looked up by the facing's ordinal.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.api.cells.ICell;

import net.minecraft.util.EnumFacing;

public class CellVerdeBranch implements ICell {
	
    public int getValue() {
        return 1;
    }

    final int map[] = {0, 2, 5, 5, 5, 5};

    public int getValueFromSide(EnumFacing side) {
        return map[side.ordinal()];
    }

}
