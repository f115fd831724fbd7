/*
 * Defines a Dynamic Trees tree family for the mod's willow wood. Unlike the other families, its
 * branch and root blocks are shared static instances on DynamicTreesCompat rather than built here:
 * createBranch returns that branch, and getRegisterableBlocks adds it and the roots ahead of the
 * parent's blocks. The constructor wires the log and leaves properties, and createSpecies installs
 * a SpeciesWillow that sets growth parameters, biome factors, seed drops and its worldgen
 * features.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenClearVolume;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.FeatureGenSOMRoots;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.SOMDropCreator;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class TreeWillow extends TreeFamily {

	public class SpeciesWillow extends Species {

		SpeciesWillow(TreeFamily treeFamily) {

			super(treeFamily.getName(), treeFamily, DynamicTreesCompat.willowLeavesProperties);

			setBasicGrowingParameters(0.15f, 30.0f, 2, 7, 1.25f);

			// COLD and DRY halve suitability, HOT reduces it less, and FOREST at 1.05 slightly
			// favours forests, matching isBiomePerfect.
			envFactor(BiomeDictionary.Type.COLD, 0.5f);
			envFactor(BiomeDictionary.Type.DRY, 0.5f);
			envFactor(BiomeDictionary.Type.HOT, 0.75f);
			envFactor(BiomeDictionary.Type.FOREST, 1.05f);

			// Has to precede the drop creators, since the SOMDropCreator uses getSeed().
			generateSeed();

			addDropCreator(new DropCreatorSeed(0.25f));
			addDropCreator(new SOMDropCreator(new ItemStack(getSeed()),500));

			addGenFeature(new FeatureGenClearVolume(6));
			// Takes the shared willow roots block and the family's branch, fetched at the moment
			// the species is built in createSpecies.
			addGenFeature(new FeatureGenSOMRoots(DynamicTreesCompat.willowRoots, treeFamily.getDynamicBranch(), 5, 8, 80, 6));

		}

		@Override
		public boolean isBiomePerfect(Biome biome) {
			return BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST);
		}

	}

	public TreeWillow() {

		super(new ResourceLocation("som", "willow"));

		
		// Default state of the second magic log block with TYPE set to WILLOW.
		final IBlockState primLog = BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW);
		setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log2, 1, EnumMagicWood2.WILLOW.getIndex()));

		DynamicTreesCompat.willowLeavesProperties.setTree(this);
		
		// Connectable leaves are matched on SOMLeaves1 with TYPE WILLOW, although the log comes
		// from the second log block.
		addConnectableVanillaLeaves((state) -> {
            return state.func_177230_c() instanceof SOMLeaves1
                    && (state.func_177229_b(SOMLeaves1.TYPE) == EnumMagicWood.WILLOW);
        });

	}
	
	@Override
	public ItemStack getPrimitiveLogItemStack(final int qty) {
		ItemStack stack = new ItemStack(BlockRegistry.magic_log2, 1, EnumMagicWood2.WILLOW.getIndex());
		stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
		return stack;
	}
	
	@Override
	public List<Block> getRegisterableBlocks(List<Block> blockList) {
		// The shared branch and roots are placed in the list before the parent adds its own
		// entries.
		blockList.add(DynamicTreesCompat.willowBranch);
		blockList.add(DynamicTreesCompat.willowRoots);
		return super.getRegisterableBlocks(blockList);
	}

	@Override
	public void createSpecies() {
		setCommonSpecies(new SpeciesWillow(this));
	}
	
	/**
	 * Hands back the shared static branch, the same instance that getRegisterableBlocks registers,
	 * instead of constructing a new one.
	 */
	public BlockBranch createBranch() {
		return DynamicTreesCompat.willowBranch;
	}
	
}
