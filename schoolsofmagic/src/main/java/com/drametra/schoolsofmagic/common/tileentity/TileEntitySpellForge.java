package com.drametra.schoolsofmagic.common.tileentity;

// Spell forge: a 3 by 3 grid of item slots.
public class TileEntitySpellForge extends TileEntityInventory {

	public TileEntitySpellForge() {
		// Nine slots, one per grid cell, with indices 0 to 8.
		super(9);
	}

}
