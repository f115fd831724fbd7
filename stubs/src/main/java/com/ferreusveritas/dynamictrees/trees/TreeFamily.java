// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.trees;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.blocks.BlockBranchBasic;
import com.ferreusveritas.dynamictrees.blocks.BlockBranchThick;
import com.ferreusveritas.dynamictrees.blocks.BlockSurfaceRoot;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

// A kind of tree: its branch block, its common species (made by createSpecies when the family is
// built), the plain log it drops and the plain leaves it joins up with.
public class TreeFamily {
	/**
	 * Built by the private constructor, this family has no branch and no common species, so
	 * getDynamicBranch and getCommonSpecies give null; in Dynamic Trees the null family's common
	 * species is the null species.
	 */
	public static final TreeFamily NULLFAMILY = new TreeFamily();

	private final ResourceLocation name;
	private final ILeavesProperties leavesProperties;
	private BlockBranch dynamicBranch;
	private Species commonSpecies;
	private IBlockState primitiveLog;
	private ItemStack primitiveLogItemStack = ItemStack.field_190927_a;
	private final List<Predicate<IBlockState>> connectableLeaves = new ArrayList<>();
	// Whether the family also grows conifer variants of its species.
	protected boolean hasConiferVariants;

	private TreeFamily() {
		this.name = new ResourceLocation("dynamictrees", "null");
		this.leavesProperties = null;
	}

	public TreeFamily(ResourceLocation name) {
		this(name, null);
	}

	// A family whose default common species grows the given leaves.
	public TreeFamily(ResourceLocation name, ILeavesProperties leavesProperties) {
		this.name = name;
		this.leavesProperties = leavesProperties;
		if(leavesProperties != null)
			leavesProperties.setTree(this);
		this.dynamicBranch = createBranch();
		this.dynamicBranch.setFamily(this);
		createSpecies();
	}

	public ResourceLocation getName() {
		return name;
	}

	public void createSpecies() {
		setCommonSpecies(new Species(name, this, leavesProperties));
	}

	public BlockBranch createBranch() {
		String branchName = getName() + "branch";
		return isThick() ? new BlockBranchThick(Material.field_151575_d, branchName) : new BlockBranchBasic(branchName);
	}

	public BlockBranch getDynamicBranch() {
		return dynamicBranch;
	}

	public Species getCommonSpecies() {
		return commonSpecies;
	}

	public void setCommonSpecies(Species species) {
		this.commonSpecies = species;
	}

	public void registerSpecies(Species.Registry registry) {
		registry.register(commonSpecies);
	}

	// Adds the family's branch blocks and sapling, leaving out any already in the list.
	public List<Block> getRegisterableBlocks(List<Block> blockList) {
		List<Block> own = new ArrayList<>();
		own.add(dynamicBranch);
		if(dynamicBranch instanceof BlockBranchThick && ((BlockBranchThick)dynamicBranch).otherBlock != null)
			own.add(((BlockBranchThick)dynamicBranch).otherBlock);
		if(commonSpecies != null && commonSpecies.getSapling() != null)
			own.add(commonSpecies.getSapling());
		for(Block block : own)
			if(!blockList.contains(block))
				blockList.add(block);
		return blockList;
	}

	public List<Item> getRegisterableItems(List<Item> itemList) {
		if(commonSpecies != null && commonSpecies.getSeed() != null)
			itemList.add(commonSpecies.getSeed());
		return itemList;
	}

	public void setPrimitiveLog(IBlockState primitiveLog, ItemStack primitiveLogItemStack) {
		this.primitiveLog = primitiveLog;
		this.primitiveLogItemStack = primitiveLogItemStack;
	}

	public IBlockState getPrimitiveLog() {
		return primitiveLog;
	}

	public ItemStack getPrimitiveLogItemStack(int qty) {
		ItemStack stack = primitiveLogItemStack.func_77946_l();
		stack.func_190920_e(qty);
		return stack;
	}

	public void addConnectableVanillaLeaves(Predicate<IBlockState> isLeaves) {
		connectableLeaves.add(isLeaves);
	}

	public boolean isCompatibleVanillaLeaves(IBlockState state) {
		for(Predicate<IBlockState> p : connectableLeaves)
			if(p.test(state))
				return true;
		return false;
	}

	public boolean isThick() {
		return false;
	}

	public BlockSurfaceRoot getSurfaceRoots() {
		return null;
	}
}
