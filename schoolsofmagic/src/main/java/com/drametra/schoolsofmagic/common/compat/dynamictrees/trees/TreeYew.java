/*
 * Defines a Dynamic Trees tree family for the mod's yew wood, using dark-oak-style growth logic
 * and a wide maximum branch radius. The constructor wires the primitive log, links the yew leaves
 * properties back to this family, builds a surface-root block and registers connectable leaves;
 * createSpecies then installs SpeciesYew as the common species. The species adds swamp-favouring
 * biome factors, seed drops and a chain of worldgen features, including roots scaled by trunk
 * size. The surface-root block is both returned from getSurfaceRoots and appended to the
 * registration list.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.blocks.BlockSurfaceRoot;
import com.ferreusveritas.dynamictrees.growthlogic.DarkOakLogic;
import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenClearVolume;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenConiferTopper;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenFlareBottom;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenMound;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenRoots;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenVine;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.SOMDropCreator;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class TreeYew extends TreeFamily {

	/**
	 * Assigned in the constructor and used by getSurfaceRoots and getRegisterableBlocks
	 * afterwards.
	 */
	BlockSurfaceRoot surfaceRootBlock;
	
	public class SpeciesYew extends Species {

		SpeciesYew(TreeFamily treeFamily) {

			super(treeFamily.getName(), treeFamily, DynamicTreesCompat.yewLeavesProperties);

			setBasicGrowingParameters(0.25f, 32.0f, 2, 6, 1.0f);

			setGrowthLogicKit(new DarkOakLogic());

			// DRY, COLD and HOT lower suitability, while SWAMP at 1.05 favours the same biome type
			// isBiomePerfect checks for.
			envFactor(BiomeDictionary.Type.DRY, 0.45f);
			envFactor(BiomeDictionary.Type.COLD, 0.5f);
			envFactor(BiomeDictionary.Type.HOT, 0.75f);
			envFactor(BiomeDictionary.Type.SWAMP, 1.05f);

			setSoilLongevity(32);

			// Required before the drop creators, because the SOMDropCreator builds its stack from
			// getSeed().
			generateSeed();

			// Seed drop chance is 0.4 here, higher than the 0.25 used by the pine, verde and
			// willow species.
			addDropCreator(new DropCreatorSeed(0.4f));
			addDropCreator(new SOMDropCreator(new ItemStack(getSeed()),500));

			// Features are added in order: clear volume, bottom flare, mound, conifer topper,
			// vines, then roots scaled by getRootScaler.
			addGenFeature(new FeatureGenClearVolume(6));
			addGenFeature(new FeatureGenFlareBottom());
			addGenFeature(new FeatureGenMound(5));
			addGenFeature(new FeatureGenConiferTopper(getLeavesProperties()));
			addGenFeature(new FeatureGenVine());
			addGenFeature(new FeatureGenRoots(7).setScaler(getRootScaler()));

		}

		/* Shrinks the roots on small trunks.*/
		protected BiFunction<Integer, Integer, Integer> getRootScaler(){
			// Trunks under radius 7 get no roots; from 7 upward the scale is trunk / 20, clamped
			// to 1. Trunk 7 gives 0.35, so an input radius of 10 becomes (int) 3.5 = 3; trunk 20
			// or more keeps the full radius.
			return (inRadius, trunkRadius) -> {
				float scale = MathHelper.func_76131_a(trunkRadius >= 7 ? trunkRadius / 20f : 0, 0, 1);
				return (int) (inRadius * scale);
			};
		}

		@Override
		public boolean isBiomePerfect(Biome biome) {
			return BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP);
		}

		@Override
		public boolean isThick() {
			return true;
		}

		/**
		 * Allows branches up to radius 30, wider than the 24 used by the pine and verde species.
		 */
		@Override
		public int maxBranchRadius(){
			return 30;
		}

	}

	public TreeYew() {

		super(new ResourceLocation("som", "yew"));

		// Default state of the second magic log block with TYPE set to YEW.
		final IBlockState primLog = BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.YEW);
		setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log2, 1, EnumMagicWood2.YEW.getIndex()));

		DynamicTreesCompat.yewLeavesProperties.setTree(this);
		
		// Named from the location text plus "root", i.e. "som:yewroot".
		surfaceRootBlock = new BlockSurfaceRoot(Material.field_151575_d, new ResourceLocation("som", "yew") + "root");

		// Only SOMLeaves2 blocks with TYPE YEW connect to this tree.
		addConnectableVanillaLeaves((state) -> {
            return state.func_177230_c() instanceof SOMLeaves2
                    && (state.func_177229_b(SOMLeaves2.TYPE) == EnumMagicWood.YEW);
        });
		
	}	
	
	@Override
	public ItemStack getPrimitiveLogItemStack(final int qty) {
		// Clamped to 0..64 items.
		ItemStack stack = new ItemStack(BlockRegistry.magic_log2, 1, EnumMagicWood2.YEW.getIndex());
		stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
		return stack;
	}
	
	@Override
	public void createSpecies() {
		setCommonSpecies(new SpeciesYew(this));
	}
	
	@Override
	public List<Block> getRegisterableBlocks(List<Block> blockList) {
		// The parent's blocks come first, then the surface-root block is appended.
		blockList = super.getRegisterableBlocks(blockList);
		blockList.add(surfaceRootBlock);
		return blockList;
	}

	@Override
	public boolean isThick() {
		return true;
	}
	
	@Override
	public BlockSurfaceRoot getSurfaceRoots() {
		return surfaceRootBlock;
	}
	
}
