// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

// A branch that grows past radius 8: radii 1 to 8 are this block, 9 to 16 its extended twin
// (otherBlock), so a thick trunk reaches radius 16 in one pair.
public class BlockBranchThick extends BlockBranchBasic {
	public BlockBranchThick otherBlock;
	protected final boolean extended;
	private IBlockState[] thickStates;

	public BlockBranchThick(Material material, String name) {
		this(material, name, false);
		otherBlock = new BlockBranchThick(material, name + "x", true);
		otherBlock.otherBlock = this;
		cacheBranchThickStates();
	}

	protected BlockBranchThick(Material material, String name, boolean extended) {
		super(material, name);
		this.extended = extended;
	}

	// Fills the radius-to-state table of both blocks of the pair.
	public void cacheBranchThickStates() {
		BlockBranchThick normal = extended ? otherBlock : this;
		BlockBranchThick wide = extended ? this : otherBlock;
		IBlockState[] states = new IBlockState[17];
		for(int r = 1; r <= 16; r++)
			states[r] = r <= 8 ? normal.func_176223_P().func_177226_a(RADIUS, r) : wide.func_176223_P().func_177226_a(RADIUS, r - 8);
		normal.thickStates = states;
		wide.thickStates = states;
	}

	@Override
	protected int getMaxSignalDepth() {
		return 64;
	}

	@Override
	public int getMaxRadius() {
		return 16;
	}

	@Override
	public IBlockState getStateForRadius(int radius) {
		return thickStates == null ? super.getStateForRadius(radius) : thickStates[Math.max(1, Math.min(16, radius))];
	}

	@Override
	public int getRadius(IBlockState state) {
		if(state.func_177230_c() != this)
			return 0;
		return state.func_177229_b(RADIUS) + (extended ? 8 : 0);
	}
}
