/*
 * Defines a Dynamic Trees tree family for the mod's pine wood. The constructor sets up the
 * primitive log, links the pine leaves properties back to this family, builds a surface-root block
 * and registers which placed mod leaves count as connectable; createSpecies then installs a single
 * SpeciesPine as the common species. SpeciesPine sets conifer growth, biome factors, seed drops
 * and worldgen features, and shifts energy and lowest branch height per position, changing every
 * 30 in-game days. Branches come from createBranch as a linked thick-branch pair, and the
 * surface-root block is appended to the parent's registration list.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.blocks.BlockBranchThick;
import com.ferreusveritas.dynamictrees.blocks.BlockSurfaceRoot;
import com.ferreusveritas.dynamictrees.growthlogic.ConiferLogic;
import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenClearVolume;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenConiferTopper;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenRoots;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class TreeScragglyPine extends TreeFamily {

	/**
	 * Built in the constructor, then handed out by getSurfaceRoots and added in
	 * getRegisterableBlocks, so both rely on the constructor having run.
	 */
	BlockSurfaceRoot surfaceRootBlock;
	
	
	public class SpeciesPine extends Species {

		/**
		 * Shares the family's name and takes its leaves properties from the static pine field on
		 * DynamicTreesCompat.
		 */
		SpeciesPine(TreeFamily treeFamily) {

			super(treeFamily.getName(), treeFamily, DynamicTreesCompat.pineLeavesProperties);

			setBasicGrowingParameters(0.15f, 38.0f, 24, 10, 1.25f);

			// Biome multipliers below 1 lower the suitability that getEnergy and
			// getLowestBranchHeight scale by; FOREST at 1.05 slightly favours forests.
			envFactor(BiomeDictionary.Type.COLD, 0.75f);
			envFactor(BiomeDictionary.Type.DRY, 0.45f);
			envFactor(BiomeDictionary.Type.HOT, 0.5f);
			envFactor(BiomeDictionary.Type.FOREST, 1.05f);

			setGrowthLogicKit(new ConiferLogic(5f));

			setSoilLongevity(53);

			// Must come before the drop creators, since the SOMDropCreator below builds its stack
			// from getSeed().
			generateSeed();

			addDropCreator(new DropCreatorSeed(0.25f));
			addDropCreator(new SOMDropCreator(new ItemStack(getSeed()),500));

			addGenFeature(new FeatureGenClearVolume(6));
			addGenFeature(new FeatureGenRoots(15).setScaler(getRootScaler()));
			addGenFeature(new FeatureGenConiferTopper(getLeavesProperties()));
			
		}

		/* Shrinks the roots on small trunks.*/
		protected BiFunction<Integer, Integer, Integer> getRootScaler(){
			// Roots are dropped entirely until the trunk reaches radius 15, then grow in
			// proportion: trunk 15 gives scale 15/24 = 0.625, so an input radius of 8 becomes
			// (int) 5.0 = 5; trunks of 24 or more clamp to full size.
			return (inRadius, trunkRadius) -> {
				float scale = MathHelper.func_76131_a(trunkRadius >= 15 ? trunkRadius / 24f : 0, 0, 1);
				return (int) (inRadius * scale);
			};
		};

		public boolean isBiomePerfect(Biome biome) {
			return BiomeDictionary.hasType(biome, BiomeDictionary.Type.CONIFEROUS);
		}

		@Override
		public int maxBranchRadius(){
			return 24;
		}

		@Override
		public boolean isThick() {
			return true;
		}

		public int getWorldGenLeafMapHeight() {
			return 45;
		}
		
		/**
		 * World time in ticks over 24000 gives the day, and day over 30 a period index; hashing
		 * the position raised by that index makes the bonus differ per spot and change every 30
		 * days. Example: base 30, suitability 0.5 and a hash remainder of 6 give 30 * 0.5 + 6 =
		 * 21.
		 */
		@Override
	    public float getEnergy(World world, BlockPos pos) {
			long day = world.func_72820_D() / 24000L;
	        int month = (int) day / 30;
	        return super.getEnergy(world, pos) * biomeSuitability(world, pos) + (coordHashCode(pos.func_177981_b(month)) % 16);
	    }

		/**
		 * The remainder is multiplied by 0.5 before being added to the base, then the sum is
		 * scaled by suitability and truncated: base 10, remainder 7, suitability 0.8 gives (10 +
		 * 3.5) * 0.8 = 10.8, returned as 10.
		 */
		@Override
		public int getLowestBranchHeight(World world, BlockPos pos){
			long day = world.func_72820_D() / 24000L;
	        int month = (int) day / 30;
	        return (int) ((getLowestBranchHeight() + coordHashCode(pos.func_177981_b(month)) % 16 * 0.5f) * biomeSuitability(world, pos));
		}
		
	}

	public TreeScragglyPine() {
		super(new ResourceLocation("som", "pine"));
		
		this.hasConiferVariants = true;

		// Default state of the first magic log block with its TYPE set to PINE.
		final IBlockState primLog = BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.PINE);
		setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.PINE.getIndex()));

		DynamicTreesCompat.pineLeavesProperties.setTree(this);
		
		// The name is the location's text plus "root", giving "som:pineroot".
		surfaceRootBlock = new BlockSurfaceRoot(Material.field_151575_d, new ResourceLocation("som", "pine") + "root");
		
		// Only SOMLeaves1 blocks whose TYPE is PINE connect to this tree.
		addConnectableVanillaLeaves((state) -> {
             return state.func_177230_c() instanceof SOMLeaves1
                     && (state.func_177229_b(SOMLeaves1.TYPE) == EnumMagicWood.PINE);
         });
		
	}

	public void createSpecies() {
		setCommonSpecies(new SpeciesPine(this));
	}
	
	@Override
	public ItemStack getPrimitiveLogItemStack(final int qty) {
		// The count is clamped to 0..64, so any larger request still yields a single full stack.
		ItemStack stack = new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.PINE.getIndex());
		stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
		return stack;
	}
	
	@Override
	public List<Block> getRegisterableBlocks(List<Block> blockList) {
		// The parent's entries come first and the surface-root block is appended after them.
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
	
	@Override
	public BlockBranch createBranch() {
		final String branchName = getName() + "branch";
		return new TreeScragglyPine.BlockBranchRedwood(branchName);
	}
	
	protected class BlockBranchRedwood extends BlockBranchThick {

		public BlockBranchRedwood(String name) {
			this(Material.field_151575_d, name);
		}

		public BlockBranchRedwood(Material material, String name) {
			super(material, name, false);
			// The public constructor builds the extended "x" partner through the protected
			// constructor, which creates no partner of its own, so the pairing stops after one
			// level; both are linked before the thick states are cached.
			otherBlock = new TreeScragglyPine.BlockBranchRedwood(material, name + "x", true);
			otherBlock.otherBlock = this;
			this.cacheBranchThickStates();
		}

		protected BlockBranchRedwood(Material material, String name, boolean extended) {
			super(material, name, extended);
		}

		@Override
		protected int getMaxSignalDepth() {
			return 64;
		}

	}
	
	
}
