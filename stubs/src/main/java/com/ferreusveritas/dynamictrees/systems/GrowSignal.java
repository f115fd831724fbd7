// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

// The growth pulse travelling up a tree: where it is heading, how much energy it has left, and how far
// it is from the root.
public class GrowSignal {
	public EnumFacing dir = EnumFacing.UP;
	public boolean choked;
	public float energy;
	public BlockPos delta = BlockPos.field_177992_a;
	public int numSteps;

	public GrowSignal(float energy) {
		this.energy = energy;
	}
}
