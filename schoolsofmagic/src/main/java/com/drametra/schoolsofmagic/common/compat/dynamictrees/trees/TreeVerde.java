/*
 * Defines a Dynamic Trees tree family for the mod's verde wood, with a species whose branches
 * spread outward from the trunk and rise less the farther they get. During growth the library asks
 * customDirectionManipulation for direction weights, indexed by facing ordinal, and reports each
 * chosen direction to newDirectionSelected, which tops up the signal's energy on turns. Energy and
 * lowest branch height are varied per position and per 30-day period in the same way as the pine.
 * The constructor wires log, leaves properties and connectable leaves, while createBranch builds a
 * linked thick-branch pair.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.blocks.BlockBranchThick;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.SOMDropCreator;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class TreeVerde extends TreeFamily {

	public class SpeciesVerde extends Species {

		SpeciesVerde(TreeFamily treeFamily) {

			super(treeFamily.getName(), treeFamily, DynamicTreesCompat.verdeLeavesProperties);

			// Biome factors: DRY at 1.0 is neutral, HOT slightly favours, COLD and FOREST cut
			// suitability.
			setBasicGrowingParameters(0.12f, 18.0f, 3, 3, 0.8f);

			envFactor(BiomeDictionary.Type.COLD, 0.35f);
			envFactor(BiomeDictionary.Type.DRY, 1.0f);
			envFactor(BiomeDictionary.Type.HOT, 1.05f);
			envFactor(BiomeDictionary.Type.FOREST, 0.5f);

			setSoilLongevity(53);

			// Needed before the SOMDropCreator below, which wraps getSeed() in a stack.
			generateSeed();
			
			addDropCreator(new SOMDropCreator(new ItemStack(getSeed()),500));
			addDropCreator(new DropCreatorSeed(0.25f));

		}

		@Override
		public boolean isBiomePerfect(Biome biome) {
			return BiomeDictionary.hasType(biome, BiomeDictionary.Type.MESA);
		}

		/**
		 * Weights are indexed by facing ordinal: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east.
		 * The same array is edited in place and returned.
		 */
		@Override
		protected int[] customDirectionManipulation(World world, BlockPos pos, int radius, GrowSignal signal, int[] probMap) {

			EnumFacing originDir = signal.dir.func_176734_d(); //Direction we came from
			signal.choked = false;//Forget that we choked and try again

			probMap[0] = 0; // Disable growing down

			// With little energy left, only allow growing straight up
			if(signal.energy < 3 && signal.energy > 1) {

				probMap[1] = 1;

				probMap[5] = 0;
				probMap[4] = 0;
				probMap[3] = 0;
				probMap[2] = 0;

			} else { // Grow normally
				
				// r is the larger horizontal offset from the trunk, so (3, 0, -5) gives r = 5.
				float r = Math.max(Math.abs(signal.delta.func_177958_n()), Math.abs(signal.delta.func_177952_p()));

				probMap[5] = 6;
				probMap[4] = 6;
				probMap[3] = 6;
				probMap[2] = 6;
				// r = 3 gives an upward weight of 5; at r of 8 or more, upward growth is off in
				// this step.
				probMap[1] = Math.max(8 - (int) r, 0); // Probability of upward trajectory shrinks with distance from the trunk

				// North is negative Z and west negative X, so each check zeroes the horizontal
				// direction pointing back toward the trunk's axis, keeping branches moving
				// outward.
				if(signal.delta.func_177952_p() > 0) probMap[2] = 0;
				if(signal.delta.func_177952_p() < 0) probMap[3] = 0;
				if(signal.delta.func_177958_n() > 0) probMap[4] = 0;
				if(signal.delta.func_177958_n() < 0) probMap[5] = 0;
				
				// After this, the current direction, only when it is UP, gains (int)((r - 1.75) *
				// 1.5): r = 5 adds 4, while r = 1 gives -1.125, which truncates to -1.
				probMap[originDir.ordinal()] = 0; // Disable the direction we came from
				
				// Prefer up 
				probMap[signal.dir.ordinal()] += (signal.dir == EnumFacing.UP? (int)((r - 1.75)*1.5) : 0);
				
			}

			return probMap;

		}

		@Override
		protected net.minecraft.util.EnumFacing newDirectionSelected(net.minecraft.util.EnumFacing newDir, com.ferreusveritas.dynamictrees.systems.GrowSignal signal) {

			// A turn from horizontal to up skips this bonus and instead gets the distance-based
			// amount below.
			if(newDir != EnumFacing.UP) {
				signal.energy += 5.0f; // Each time we turn return a lump of consolation energy
			}
			
			if(newDir == EnumFacing.UP && signal.dir != EnumFacing.UP) {
				// Bonus (r - 2) * 1.5: r = 4 adds 3, while r = 1 subtracts 1.5, so turning upward
				// close to the trunk costs energy.
				signal.energy += (Math.max(Math.abs(signal.delta.func_177958_n()), Math.abs(signal.delta.func_177952_p())) - 2) * 1.5f;
			}
			
			return newDir;

		}


		@Override
		public int maxBranchRadius(){
			return 24;
		}

		/**
		 * Same scheme as the pine: (time / 24000) / 30 picks the period, and the hash of the
		 * raised position adds its remainder mod 16 after scaling by suitability.
		 */
		@Override
		public float getEnergy(World world, BlockPos pos) {
			long day = world.func_72820_D() / 24000L;
	        int month = (int) day / 30;
	        return super.getEnergy(world, pos) * biomeSuitability(world, pos) + (coordHashCode(pos.func_177981_b(month)) % 16);
	    }

		/**
		 * Uses a 0.3 step: a remainder of 10 adds 3 to the base before suitability scaling and
		 * truncation.
		 */
		@Override
		public int getLowestBranchHeight(World world, BlockPos pos){
			long day = world.func_72820_D() / 24000L;
	        int month = (int) day / 30;
	        return (int) ((getLowestBranchHeight() + coordHashCode(pos.func_177981_b(month)) % 16 * 0.3f) * biomeSuitability(world, pos));
		}

		@Override
		public boolean isThick() {
			return true;
		}

	}

	public TreeVerde() {

		super(new ResourceLocation("som", "verde"));

		// Default state of the second magic log block with TYPE set to VERDE.
		final IBlockState primLog = BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.VERDE);
		setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log2, 1, EnumMagicWood2.VERDE.getIndex()));

		DynamicTreesCompat.verdeLeavesProperties.setTree(this);

		addConnectableVanillaLeaves((state) -> {
            return state.func_177230_c() instanceof SOMLeaves2
                    && (state.func_177229_b(SOMLeaves2.TYPE) == EnumMagicWood.VERDE);
        });
		
	}
	
	
	@Override
	public ItemStack getPrimitiveLogItemStack(final int qty) {
		ItemStack stack = new ItemStack(BlockRegistry.magic_log2, 1, EnumMagicWood2.VERDE.getIndex());
		// Clamped to 0..64 items.
		stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
		return stack;
	}

	@Override
	public boolean isThick() {
		return true;
	}

	@Override
	public void createSpecies() {
		setCommonSpecies(new SpeciesVerde(this));
	}
	
	@Override
	public BlockBranch createBranch() {
		final String branchName = getName() + "branch";
		return new TreeVerde.BlockBranchVerde(branchName);
	}
	
	protected class BlockBranchVerde extends BlockBranchThick {

		public BlockBranchVerde(String name) {
			this(Material.field_151575_d, name);
		}

		public BlockBranchVerde(Material material, String name) {
			super(material, name, false);
			// Creates the extended "x" partner via the protected constructor, which makes no
			// partner, so construction does not recurse; each is linked to the other before thick
			// states are cached.
			this.otherBlock = new TreeVerde.BlockBranchVerde(material, name + "x", true);
			this.otherBlock.otherBlock = this;
			this.cacheBranchThickStates();
		}

		protected BlockBranchVerde(Material material, String name, boolean extended) {
			super(material, name, extended);
		}

		@Override
		protected int getMaxSignalDepth() {
			return 64;
		}
		
		/**
		 * Delegates unchanged to the parent's signal handling.
		 */
		@Override
	    public GrowSignal growSignal(World world, BlockPos pos, GrowSignal signal) {
			return super.growSignal(world, pos, signal);
		}

	}

}
