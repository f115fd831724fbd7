// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.treedata;

import com.ferreusveritas.dynamictrees.api.cells.ICellKit;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface ILeavesProperties {
	ILeavesProperties setTree(TreeFamily tree);

	TreeFamily getTree();

	IBlockState getPrimitiveLeaves();

	ItemStack getPrimitiveLeavesItemStack();

	IBlockState getDynamicLeavesState();

	ILeavesProperties setDynamicLeavesState(IBlockState state);

	ICellKit getCellKit();

	int getSmotherLeavesMax();

	int foliageColorMultiplier(IBlockState state, IBlockAccess world, BlockPos pos);
}
