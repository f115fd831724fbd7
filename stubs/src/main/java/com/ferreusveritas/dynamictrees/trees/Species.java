// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.trees;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.ferreusveritas.dynamictrees.ModTrees;
import com.ferreusveritas.dynamictrees.api.IGenFeature;
import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.api.IPreGenFeature;
import com.ferreusveritas.dynamictrees.api.treedata.IDropCreator;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.blocks.BlockDynamicSapling;
import com.ferreusveritas.dynamictrees.growthlogic.IGrowthLogicKit;
import com.ferreusveritas.dynamictrees.systems.GrowSignal;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

// One species of a tree family. generate() grows a trunk, then growth signals steered by
// customDirectionManipulation/newDirectionSelected, leaves at their ends, then post-gen features.
public class Species {
	public static final Registry REGISTRY = new Registry();

	private final ResourceLocation name;
	private final TreeFamily family;
	private final ILeavesProperties leavesProperties;
	private float tapering = 0.3f;
	private float signalEnergy = 16.0f;
	private int upProbability = 2;
	private int lowestBranchHeight = 3;
	private float growthRate = 1.0f;
	private int soilLongevity = 8;
	private IGrowthLogicKit logicKit;
	private final Map<BiomeDictionary.Type, Float> envFactors = new LinkedHashMap<>();
	private final List<IDropCreator> dropCreators = new ArrayList<>();
	private final List<IGenFeature> genFeatures = new ArrayList<>();
	private Item seed;
	private BlockDynamicSapling sapling;

	public Species(ResourceLocation name, TreeFamily family, ILeavesProperties leavesProperties) {
		this.name = name;
		this.family = family;
		this.leavesProperties = leavesProperties;
	}

	public ResourceLocation getRegistryName() { return name; }
	public TreeFamily getFamily() { return family; }
	public ILeavesProperties getLeavesProperties() { return leavesProperties; }
	public List<IDropCreator> getDropCreators() { return dropCreators; }

	public Species setBasicGrowingParameters(float tapering, float energy, int upProbability, int lowestBranchHeight, float growthRate) {
		this.tapering = tapering;
		this.signalEnergy = energy;
		this.upProbability = upProbability;
		this.lowestBranchHeight = lowestBranchHeight;
		this.growthRate = growthRate;
		return this;
	}

	public Species envFactor(BiomeDictionary.Type type, float factor) {
		envFactors.put(type, factor);
		return this;
	}

	public Species setGrowthLogicKit(IGrowthLogicKit logicKit) { this.logicKit = logicKit; return this; }
	public Species setSoilLongevity(int longevity) { this.soilLongevity = longevity; return this; }
	public int getSoilLongevity() { return soilLongevity; }
	public void addDropCreator(IDropCreator creator) { dropCreators.add(creator); }
	public void addGenFeature(IGenFeature feature) { genFeatures.add(feature); }

	// Makes the seed item, named <species>seed, and the sapling it plants.
	public Species generateSeed() {
		seed = new Item();
		seed.setRegistryName(name + "seed");
		seed.func_77655_b(name.func_110623_a() + "seed");
		sapling = new BlockDynamicSapling(name + "sapling", this);
		return this;
	}

	public Item getSeed() { return seed; }
	public BlockDynamicSapling getSapling() { return sapling; }

	public ItemStack getSeedStack(int qty) {
		return seed == null ? ItemStack.field_190927_a : new ItemStack(seed, qty);
	}

	// Places this species' sapling, which grows into the tree.
	public boolean plantSapling(World world, BlockPos pos) {
		if(sapling == null || !world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
			return false;
		world.func_175656_a(pos, sapling.func_176223_P());
		return true;
	}

	/**
	 * This always gives false in this stub, so biomeSuitability rests only on the envFactors; in
	 * Dynamic Trees it is true for the biomes a species lists as perfect.
	 */
	public boolean isBiomePerfect(Biome biome) { return false; }
	public int maxBranchRadius() { return 8; }
	public boolean isThick() { return false; }
	public int getLowestBranchHeight() { return lowestBranchHeight; }
	public int getLowestBranchHeight(World world, BlockPos pos) { return lowestBranchHeight; }

	public float getEnergy(World world, BlockPos rootPos) {
		return logicKit != null ? logicKit.getEnergy(world, rootPos, this, signalEnergy) : signalEnergy;
	}

	// 1 in a perfect biome, otherwise the product of the factors of the biome's types.
	public float biomeSuitability(World world, BlockPos pos) {
		Biome biome = world.func_180494_b(pos);
		if(isBiomePerfect(biome))
			return 1.0f;
		float suit = 1.0f;
		for(Map.Entry<BiomeDictionary.Type, Float> e : envFactors.entrySet())
			if(BiomeDictionary.hasType(biome, e.getKey()))
				suit *= e.getValue();
		return Math.min(1.0f, suit);
	}

	public static int coordHashCode(BlockPos pos) {
		int hash = (pos.func_177958_n() * 4111 ^ pos.func_177956_o() * 271 ^ pos.func_177952_p() * 3067) >> 1;
		return hash & 0xFFFF;
	}

	// Weights for the six directions (down, up, north, south, west, east) a growth signal may take
	// next.
	protected int[] customDirectionManipulation(World world, BlockPos pos, int radius, GrowSignal signal, int[] probMap) {
		return probMap;
	}

	protected EnumFacing newDirectionSelected(EnumFacing newDir, GrowSignal signal) {
		return newDir;
	}

	/**
	 * Grass, dirt and sand are accepted for every species in this stub; in Dynamic Trees the
	 * accepted soils depend on each species' own soil settings, and sand is not among the
	 * defaults.
	 */
	public boolean isAcceptableSoilForWorldgen(World world, BlockPos pos, IBlockState soilState) {
		return soilState.func_177230_c() == Blocks.field_150349_c || soilState.func_177230_c() == Blocks.field_150346_d || soilState.func_177230_c() == Blocks.field_150354_m;
	}

	/**
	 * Tree shape here comes from a fixed-height trunk, random single-block walks and a 3x2x3 block
	 * of leaves at each end, not from Dynamic Trees' own worldgen and leaf-cell growth, so form
	 * and leaf spread differ from the real mod.
	 */
	public boolean generate(World world, BlockPos rootPos, Biome biome, Random random, int radius, SafeChunkBounds safeBounds) {
		IBlockState dirtState = world.func_180495_p(rootPos);
		for(IGenFeature feature : genFeatures)
			if(feature instanceof IPreGenFeature)
				rootPos = ((IPreGenFeature)feature).preGeneration(world, rootPos, this, radius, safeBounds);
		BlockPos treePos = rootPos.func_177984_a();
		BlockBranch branch = family.getDynamicBranch();
		if(branch == null || !isFree(world, treePos, safeBounds))
			return false;
		int trunkRadius = Math.max(1, Math.min(Math.min(radius, maxBranchRadius()), branch.getMaxRadius()));
		int trunk = Math.max(1, getLowestBranchHeight(world, treePos));
		BlockPos top = treePos;
		for(int y = 0; y < trunk && isFree(world, treePos.func_177981_b(y), safeBounds); y++) {
			top = treePos.func_177981_b(y);
			world.func_175656_a(top, branch.getStateForRadius(trunkRadius));
		}
		List<BlockPos> endPoints = new ArrayList<>();
		int signals = 1 + radius / 2;
		for(int s = 0; s < signals; s++)
			endPoints.add(growSignal(world, treePos, top, radius, random, branch, safeBounds));
		if(leavesProperties != null && leavesProperties.getDynamicLeavesState() != null)
			for(BlockPos end : endPoints)
				for(BlockPos leaf : BlockPos.func_177980_a(end.func_177982_a(-1, 0, -1), end.func_177982_a(1, 1, 1)))
					if(world.func_175623_d(leaf) && safeBounds.inBounds(leaf))
						world.func_175656_a(leaf, leavesProperties.getDynamicLeavesState());
		for(IGenFeature feature : genFeatures)
			if(feature instanceof IPostGenFeature)
				((IPostGenFeature)feature).postGeneration(world, rootPos, this, biome, radius, endPoints, safeBounds, dirtState);
		return true;
	}

	private boolean isFree(World world, BlockPos pos, SafeChunkBounds safeBounds) {
		return safeBounds.inBounds(pos) && pos.func_177956_o() < 255 && world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
	}

	// Walks one growth signal from the top of the trunk, placing radius 1 branches, and returns where
	// it ended.
	private BlockPos growSignal(World world, BlockPos treePos, BlockPos start, int radius, Random random, BlockBranch branch, SafeChunkBounds safeBounds) {
		GrowSignal signal = new GrowSignal(getEnergy(world, treePos) * growthRate * (1.0f - tapering) / 2.0f);
		BlockPos pos = start;
		while(signal.energy > 0 && !signal.choked) {
			int[] probMap = customDirectionManipulation(world, pos, radius, signal, new int[] {0, upProbability, 1, 1, 1, 1});
			int total = 0;
			for(int p : probMap) total += Math.max(0, p);
			if(total == 0)
				break;
			int pick = random.nextInt(total);
			EnumFacing dir = EnumFacing.UP;
			for(int i = 0; i < 6; i++) {
				pick -= Math.max(0, probMap[i]);
				if(pick < 0) {
					dir = EnumFacing.values()[i];
					break;
				}
			}
			dir = newDirectionSelected(dir, signal);
			BlockPos next = pos.func_177972_a(dir);
			if(!isFree(world, next, safeBounds))
				break;
			signal.dir = dir;
			signal.delta = next.func_177973_b(treePos);
			world.func_175656_a(next, branch.getStateForRadius(1));
			signal = branch.growSignal(world, next, signal);
			pos = next;
		}
		return pos;
	}

	public static class Registry {
		private final Map<ResourceLocation, Species> species = new LinkedHashMap<>();

		public void register(Species s) {
			species.put(s.getRegistryName(), s);
		}

		/**
		 * An unknown name gives null in this stub; Dynamic Trees' species registry has a default
		 * key and returns its null species instead.
		 */
		public Species getValue(ResourceLocation name) {
			ModTrees.init();
			return species.get(name);
		}

		public Collection<Species> getValues() {
			ModTrees.init();
			return species.values();
		}
	}
}
