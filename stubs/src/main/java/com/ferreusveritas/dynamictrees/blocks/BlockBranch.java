// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import com.ferreusveritas.dynamictrees.api.cells.CellNull;
import com.ferreusveritas.dynamictrees.api.cells.ICell;
import com.ferreusveritas.dynamictrees.api.network.MapSignal;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.api.treedata.ITreePart;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// A piece of a tree: a block of some radius, belonging to a tree family.
public abstract class BlockBranch extends Block implements ITreePart {
	private TreeFamily family = TreeFamily.NULLFAMILY;

	public BlockBranch(Material material, String name) {
		super(material);
		setRegistryName(name);
		func_149663_c(name);
	}

	// Packs how many branches and leaves a block supports into one int.
	public static int setSupport(int branches, int leaves) {
		return ((branches & 0xf) << 4) | (leaves & 0xf);
	}

	public void setFamily(TreeFamily family) {
		this.family = family;
	}

	public abstract IBlockState getStateForRadius(int radius);

	public int getMaxRadius() {
		return 8;
	}

	// How many blocks a growth signal may travel through this kind of branch.
	protected int getMaxSignalDepth() {
		return 32;
	}

	@Override
	public ICell getHydrationCell(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing dir, ILeavesProperties leavesProperties) {
		return leavesProperties != null && leavesProperties.getCellKit() != null ? leavesProperties.getCellKit().getCellForBranch(getRadius(state)) : CellNull.NULLCELL;
	}

	@Override
	public GrowSignal growSignal(World world, BlockPos pos, GrowSignal signal) {
		// This stub only counts the step and drains energy, while in Dynamic Trees the branch also
		// turns the signal and passes it on to the next tree part.
		if(++signal.numSteps > getMaxSignalDepth())
			signal.choked = true;
		signal.energy -= 1.0f;
		return signal;
	}

	@Override
	public int probabilityForBlock(IBlockState state, IBlockAccess blockAccess, BlockPos pos, BlockBranch from) {
		return getRadius(state) > 1 ? 2 : 1;
	}

	@Override
	public int getRadiusForConnection(IBlockState state, IBlockAccess world, BlockPos pos, BlockBranch from, EnumFacing side, int fromRadius) {
		return getRadius(state);
	}

	@Override
	public boolean shouldAnalyse() {
		return true;
	}

	@Override
	public MapSignal analyse(IBlockState state, World world, BlockPos pos, EnumFacing fromDir, MapSignal signal) {
		// This stub returns the signal untouched, while Dynamic Trees walks on into each connected
		// branch.
		return signal;
	}

	@Override
	public TreeFamily getFamily(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
		return family;
	}

	@Override
	public int branchSupport(IBlockState state, IBlockAccess blockAccess, BlockBranch branch, BlockPos pos, EnumFacing dir, int radius) {
		return branch == this ? setSupport(1, 0) : 0;
	}

	@Override
	public TreePartType getTreePartType() {
		return TreePartType.BRANCH;
	}
}
