// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.ferreusveritas.dynamictrees.api.treedata.IDropCreator;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// One leaves block serves four kinds of leaves (TREE 0 to 3), each with its own properties.
public class BlockDynamicLeaves extends Block {
	public static final PropertyInteger TREE = PropertyInteger.func_177719_a("tree", 0, 3);
	private static final Random RANDOM = new Random();
	private final ILeavesProperties[] properties = new ILeavesProperties[4];

	public BlockDynamicLeaves(String name) {
		super(Material.field_151584_j);
		setRegistryName(name);
		func_149663_c(name);
		func_149711_c(0.2F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Only the tree slot is in the state here, while Dynamic Trees' leaves also keep their
		// hydration level as a block state property.
		return new BlockStateContainer(this, new IProperty[] {TREE});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(TREE, meta & 3);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(TREE);
	}

	public void setProperties(int tree, ILeavesProperties leavesProperties) {
		properties[tree] = leavesProperties;
	}

	public ILeavesProperties getProperties(IBlockState state) {
		return properties[state.func_177229_b(TREE)];
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		ILeavesProperties leaves = getProperties(state);
		if(leaves == null || leaves.getTree() == null || leaves.getTree().getCommonSpecies() == null)
			return;
		Species species = leaves.getTree().getCommonSpecies();
		List<ItemStack> list = new ArrayList<>();
		for(IDropCreator creator : species.getDropCreators())
			list = creator.getLeavesDrop(world, species, pos, RANDOM, list, fortune);
		drops.addAll(list);
	}
}
