// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import com.ferreusveritas.dynamictrees.api.TreeRegistry;
import com.ferreusveritas.dynamictrees.api.cells.ICellKit;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// The leaves of one kind of tree: the plain leaves they stand for, the dynamic leaves state that is
// placed, and the cell kit that spreads them (deciduous unless given).
public class LeavesProperties implements ILeavesProperties {
	// The colour plain leaves have without a biome tint.
	public static final int BASIC_FOLIAGE_COLOR = 0x48B518;
	private final IBlockState primitiveLeaves;
	private final ItemStack primitiveLeavesItemStack;
	private final ICellKit cellKit;
	private IBlockState dynamicLeavesState;
	private TreeFamily tree;

	public LeavesProperties(IBlockState primitiveLeaves, ItemStack primitiveLeavesItemStack) {
		this(primitiveLeaves, primitiveLeavesItemStack, TreeRegistry.findCellKit("deciduous"));
	}

	public LeavesProperties(IBlockState primitiveLeaves, ItemStack primitiveLeavesItemStack, ICellKit cellKit) {
		this.primitiveLeaves = primitiveLeaves;
		this.primitiveLeavesItemStack = primitiveLeavesItemStack;
		this.cellKit = cellKit;
	}

	@Override public ILeavesProperties setTree(TreeFamily tree) { this.tree = tree; return this; }
	@Override public TreeFamily getTree() { return tree; }
	@Override public IBlockState getPrimitiveLeaves() { return primitiveLeaves; }
	@Override public ItemStack getPrimitiveLeavesItemStack() { return primitiveLeavesItemStack; }
	@Override public IBlockState getDynamicLeavesState() { return dynamicLeavesState; }
	@Override public ILeavesProperties setDynamicLeavesState(IBlockState state) { this.dynamicLeavesState = state; return this; }
	@Override public ICellKit getCellKit() { return cellKit; }
	@Override public int getSmotherLeavesMax() { return 4; }
	/**
	 * This stub always gives the fixed colour, whatever the world and position, unlike Dynamic
	 * Trees, where leaves take the tint of their place.
	 */
	@Override public int foliageColorMultiplier(IBlockState state, IBlockAccess world, BlockPos pos) { return BASIC_FOLIAGE_COLOR; }
}
