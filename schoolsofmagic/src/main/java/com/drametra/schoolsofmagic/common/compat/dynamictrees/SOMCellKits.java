/*
 * Registers a single cell kit with Dynamic Trees, under som:verde. Radius-1 branches get the verde
 * branch cell, and thicker branches get a cell that gives 0. Leaves pass their hydration only to
 * horizontal neighbours.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.api.TreeRegistry;
import com.ferreusveritas.dynamictrees.api.cells.ICell;
import com.ferreusveritas.dynamictrees.api.cells.ICellKit;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

// Dynamic Trees cell kits; "som:verde" grows a flat canopy from thin verde branches.
public class SOMCellKits {

	public static final ResourceLocation VERDE = new ResourceLocation("som", "verde");

	public static void init() {
		TreeRegistry.registerCellKit(VERDE, new ICellKit() {
			// One shared cell instance serves every radius-1 branch.
			private final ICell branch = new CellVerdeBranch();

			@Override
			public ICell getCellForBranch(int radius) {
				return radius == 1 ? branch : new ICell() {
					@Override public int getValue() { return 0; }
					@Override public int getValueFromSide(EnumFacing side) { return 0; }
				};
			}

			@Override
			public ICell getCellForLeaves(int hydration) {
				return new ICell() {
					@Override public int getValue() { return hydration; }
					// Up and down sides return 0, so hydration never spreads vertically.
					@Override public int getValueFromSide(EnumFacing side) { return side.func_176740_k() == EnumFacing.Axis.Y ? 0 : hydration; }
				};
			}

			@Override
			public int getDefaultHydration() {
				// Leaves start at hydration 4.
				return 4;
			}
		});
	}

}
