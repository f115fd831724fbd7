// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.treedata;

import com.ferreusveritas.dynamictrees.api.cells.ICell;
import com.ferreusveritas.dynamictrees.api.network.MapSignal;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// A block that takes part in a tree network.
public interface ITreePart {
	ICell getHydrationCell(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing dir, ILeavesProperties leavesProperties);

	GrowSignal growSignal(World world, BlockPos pos, GrowSignal signal);

	int probabilityForBlock(IBlockState state, IBlockAccess blockAccess, BlockPos pos, BlockBranch from);

	int getRadiusForConnection(IBlockState state, IBlockAccess world, BlockPos pos, BlockBranch from, EnumFacing side, int fromRadius);

	int getRadius(IBlockState state);

	boolean shouldAnalyse();

	MapSignal analyse(IBlockState state, World world, BlockPos pos, EnumFacing fromDir, MapSignal signal);

	TreeFamily getFamily(IBlockState state, IBlockAccess blockAccess, BlockPos pos);

	int branchSupport(IBlockState state, IBlockAccess blockAccess, BlockBranch branch, BlockPos pos, EnumFacing dir, int radius);

	TreePartType getTreePartType();

	enum TreePartType {
		NULL, BRANCH, LEAVES, ROOT, OTHER
	}
}
