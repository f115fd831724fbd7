/*
 * Connects the mod's six magic trees (ash, elder, pine, willow, yew, verde) to the Dynamic Trees
 * library. preInitDynamicTreesCompat builds leaves properties, pages them into leaves blocks under
 * the "som" id, creates the tree families and registers their species, blocks and items.
 * initDynamicTreesCompat then adds recipes, and the client-only methods register models, state
 * mappers and color handlers. Every later step reads the static fields that preInit fills, so
 * preInit has to run first. getTreeGenerator turns a numeric tree type into a Dynamic Trees
 * generator when that mod is loaded, and into a plain generator when it is not.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.ModConfigs;
import com.ferreusveritas.dynamictrees.ModItems;
import com.ferreusveritas.dynamictrees.ModRecipes;
import com.ferreusveritas.dynamictrees.api.TreeHelper;
import com.ferreusveritas.dynamictrees.api.TreeRegistry;
import com.ferreusveritas.dynamictrees.api.WorldGenRegistry;
import com.ferreusveritas.dynamictrees.api.client.ModelHelper;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.blocks.BlockDynamicLeaves;
import com.ferreusveritas.dynamictrees.blocks.LeavesPaging;
import com.ferreusveritas.dynamictrees.blocks.LeavesProperties;
import com.ferreusveritas.dynamictrees.items.DendroPotion;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves2;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.TreeAsh;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.TreeElder;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.TreePine;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.TreeVerde;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.TreeWillow;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.TreeYew;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.WorldGenDynamicTree;
import com.drametra.schoolsofmagic.common.handlers.SOMGrassColorizer;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeAsh;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeBigElder;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeElder;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreePine;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeSwampYew;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeVerde;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeWillow;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeYew;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenBirchTree;
import net.minecraft.world.gen.feature.WorldGenCanopyTree;
import net.minecraft.world.gen.feature.WorldGenMegaJungle;
import net.minecraft.world.gen.feature.WorldGenMegaPineTree;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTaiga1;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class DynamicTreesCompat {
	
	/**
	 * Created in preInitDynamicTreesCompat. willowRoots is later handed to the grass colorizer in
	 * initDynamicTreesClientCompat, so both fields stay null until preInit has run.
	 */
	public static BlockDynamicWillowRoots willowRoots;
	public static BlockBranchWillow willowBranch;
	
	/**
	 * Each leaves property is filled in preInit and paged into one "som" sequence slot, numbered 0
	 * through 5 in the order declared here.
	 */
	public static ILeavesProperties ashLeavesProperties;
	public static ILeavesProperties elderLeavesProperties;
	public static ILeavesProperties pineLeavesProperties;
	public static ILeavesProperties willowLeavesProperties;
	public static ILeavesProperties yewLeavesProperties;
	public static ILeavesProperties verdeLeavesProperties;
	
	/**
	 * The tree families are dereferenced by the seed getters, addRecipes, the client methods and
	 * the Dynamic Trees branch of getTreeGenerator. Any of those called before preInit hits a null
	 * field.
	 */
	public static TreeFamily ashTree;
	public static TreeFamily elderTree;
	public static TreeFamily pineTree;
	public static TreeFamily willowTree;
	public static TreeFamily yewTree;
	public static TreeFamily verdeTree;
	
    /**
     * Handles the Dynamic Trees biome-database populator event by adding one
     * BiomeDataBasePopulator.
     */
    @SubscribeEvent
	public static void registerDataBasePopulators(WorldGenRegistry.BiomeDataBasePopulatorRegistryEvent event){
		event.register(new BiomeDataBasePopulator());
	}
	
	public static void preInitDynamicTreesCompat() {
		
		MinecraftForge.EVENT_BUS.register(new DynamicTreesCompat());
		
		// Blocks and items are registered straight into the Forge registries during preInit, not
		// from registry events.
		IForgeRegistry<Block> blockRegistry = GameRegistry.findRegistry(Block.class);
		IForgeRegistry<Item> itemRegistry = GameRegistry.findRegistry(Item.class);
		
		// Runs before the leaves properties are built, because those look up cell kits by name,
		// including "som:verde".
		SOMCellKits.init();
		
		willowBranch = new BlockBranchWillow();
		willowRoots = new BlockDynamicWillowRoots();
				
		// The leaves state is magic_leaves1 with TYPE set to ASH. It is paired with an item stack
		// of the same leaves block whose metadata is the wood's index. Ash and willow use the
		// two-argument constructor, so they get no explicit cell kit.
		ashLeavesProperties = new LeavesProperties(BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.ASH), new ItemStack(Item.func_150898_a(BlockRegistry.magic_leaves1), 1, EnumMagicWood.ASH.getIndex()));
		// Elder uses the "darkoak" cell kit and caps smother leaves at 5 through an anonymous
		// override.
		elderLeavesProperties = new LeavesProperties(BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.ELDER), new ItemStack(Item.func_150898_a(BlockRegistry.magic_leaves1), 1, EnumMagicWood.ELDER.getIndex()), TreeRegistry.findCellKit("darkoak")) {
			public int getSmotherLeavesMax() {
				return 5;
			}
		};
		// Pine pairs the "conifer" cell kit with the same smother cap of 5 as elder.
		pineLeavesProperties = new LeavesProperties(BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.PINE), new ItemStack(Item.func_150898_a(BlockRegistry.magic_leaves1), 1, EnumMagicWood.PINE.getIndex()), TreeRegistry.findCellKit("conifer")) {
			public int getSmotherLeavesMax() {
				return 5;
			}
		};		
		willowLeavesProperties = new LeavesProperties(BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.WILLOW), new ItemStack(Item.func_150898_a(BlockRegistry.magic_leaves1), 1, EnumMagicWood.WILLOW.getIndex()));
		// Yew and verde come from magic_leaves2 with SOMLeaves2.TYPE. Their metadata is still
		// taken from EnumMagicWood.getIndex().
		yewLeavesProperties = new LeavesProperties(BlockRegistry.magic_leaves2.func_176223_P().func_177226_a(SOMLeaves2.TYPE, EnumMagicWood.YEW), new ItemStack(Item.func_150898_a(BlockRegistry.magic_leaves2), 1, EnumMagicWood.YEW.getIndex()), TreeRegistry.findCellKit("conifer"));
		verdeLeavesProperties = new LeavesProperties(BlockRegistry.magic_leaves2.func_176223_P().func_177226_a(SOMLeaves2.TYPE, EnumMagicWood.VERDE), new ItemStack(Item.func_150898_a(BlockRegistry.magic_leaves2), 1, EnumMagicWood.VERDE.getIndex()), TreeRegistry.findCellKit("som:verde"));
		
		// The returned leaves blocks are discarded. What matters is the "som" paging map, which
		// later feeds block registration, the state mappers and the color handlers.
		LeavesPaging.getLeavesBlockForSequence("som", 0, ashLeavesProperties);
		LeavesPaging.getLeavesBlockForSequence("som", 1, elderLeavesProperties);
		LeavesPaging.getLeavesBlockForSequence("som", 2, pineLeavesProperties);
		LeavesPaging.getLeavesBlockForSequence("som", 3, willowLeavesProperties);
		LeavesPaging.getLeavesBlockForSequence("som", 4, yewLeavesProperties);
		LeavesPaging.getLeavesBlockForSequence("som", 5, verdeLeavesProperties);
		
		// Trees are built only after all six leaves properties are assigned and paged.
		ashTree = new TreeAsh();
		elderTree = new TreeElder();
		pineTree = new TreePine();
		willowTree = new TreeWillow();
		yewTree = new TreeYew();
		verdeTree = new TreeVerde();
		
		// Adds each family's species to Species.REGISTRY. The dynamic branch of getTreeGenerator
		// and the seed lookups depend on this.
		ashTree.registerSpecies(Species.REGISTRY);
		elderTree.registerSpecies(Species.REGISTRY);
		pineTree.registerSpecies(Species.REGISTRY);
		willowTree.registerSpecies(Species.REGISTRY);
		yewTree.registerSpecies(Species.REGISTRY);
		verdeTree.registerSpecies(Species.REGISTRY);
		
		// Collects every family's blocks into one list so they can be registered in a single
		// registerAll call.
		java.util.ArrayList<Block> treeBlocks = new java.util.ArrayList<Block>();
		
		ashTree.getRegisterableBlocks(treeBlocks);
		elderTree.getRegisterableBlocks(treeBlocks);
		pineTree.getRegisterableBlocks(treeBlocks);
		willowTree.getRegisterableBlocks(treeBlocks);
		yewTree.getRegisterableBlocks(treeBlocks);
		verdeTree.getRegisterableBlocks(treeBlocks);
		
		// The leaves blocks created by the paging calls above are registered along with the tree
		// blocks. That is why paging must come before this line.
		treeBlocks.addAll(LeavesPaging.getLeavesMapForModId("som").values());
		
		blockRegistry.registerAll(treeBlocks.toArray(new Block[treeBlocks.size()]));
		
		// The same gathering pattern is used for the tree items, such as seeds, which are
		// registered in one call.
		java.util.ArrayList<Item> treeItems = new java.util.ArrayList<Item>();
		
		ashTree.getRegisterableItems(treeItems);
		elderTree.getRegisterableItems(treeItems);
		pineTree.getRegisterableItems(treeItems);
		willowTree.getRegisterableItems(treeItems);
		yewTree.getRegisterableItems(treeItems);
		verdeTree.getRegisterableItems(treeItems);
		
		itemRegistry.registerAll(treeItems.toArray(new Item[treeItems.size()]));
		
		// Vanilla sapling replacement is subscribed only when the Dynamic Trees config option
		// replaceVanillaSapling is true.
		if (ModConfigs.replaceVanillaSapling) {
			MinecraftForge.EVENT_BUS.register(new SaplingReplacer());
		}
	
	}
	
	/**
	 * Recipe setup runs after preInit, because addRecipes reads the tree families built there.
	 */
	public static void initDynamicTreesCompat() {
		addRecipes();
	}
	
	/**
	 * For each family this registers models for its branch, its common species' seed and the
	 * family itself, so all six families must already exist.
	 */
	@SideOnly(Side.CLIENT)
	public static void preInitDynamicTreesClientCompat() {
		
		//Branches, Trees, & Seeds
		
		ModelHelper.regModel(ashTree.getDynamicBranch());
		ModelHelper.regModel(ashTree.getCommonSpecies().getSeed());
		ModelHelper.regModel(ashTree);
		
		ModelHelper.regModel(elderTree.getDynamicBranch());
		ModelHelper.regModel(elderTree.getCommonSpecies().getSeed());
		ModelHelper.regModel(elderTree);
		
		ModelHelper.regModel(pineTree.getDynamicBranch());
		ModelHelper.regModel(pineTree.getCommonSpecies().getSeed());
		ModelHelper.regModel(pineTree);
		
		ModelHelper.regModel(willowTree.getDynamicBranch());
		ModelHelper.regModel(willowTree.getCommonSpecies().getSeed());
		ModelHelper.regModel(willowTree);
		
		ModelHelper.regModel(yewTree.getDynamicBranch());
		ModelHelper.regModel(yewTree.getCommonSpecies().getSeed());
		ModelHelper.regModel(yewTree);
		
		ModelHelper.regModel(verdeTree.getDynamicBranch());
		ModelHelper.regModel(verdeTree.getCommonSpecies().getSeed());
		ModelHelper.regModel(verdeTree);
		
		//Leaves
		
		LeavesPaging.getLeavesMapForModId("som").forEach((key, leaves) -> {ModelLoader.setCustomStateMapper(leaves, new StateMap.Builder().func_178442_a(BlockLeaves.field_176237_a).func_178441_a());});
	
	}
	
	@SideOnly(Side.CLIENT)
	public static void initDynamicTreesClientCompat() {
		
		//Leaves
		for(BlockDynamicLeaves leaves : LeavesPaging.getLeavesMapForModId("som").values()) {
			// The handler looks up the leaves properties of the block actually in the state and
			// asks them for the foliage color at that position. A state whose block is not Dynamic
			// Trees leaves gets the constant 0xFF00FF.
			ModelHelper.regColorHandler(leaves, new IBlockColor() {
				public int func_186720_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, int tintIndex) {
					Block block = state.func_177230_c();
					if(TreeHelper.isLeaves(block)) {
						return ((BlockDynamicLeaves)block).getProperties(state).foliageColorMultiplier(state, worldIn, pos);
					} else {
						return 0xFF00FF;
					}
				};
			});
		}
		
		//Roots
		Minecraft.func_71410_x().func_184125_al().func_186722_a(SOMGrassColorizer.INSTANCE, new Block[] {willowRoots});
	
	}
	
	/**
	 * Each seed getter returns the seed item of its family's common species, and each fails on a
	 * null family if preInit has not run.
	 */
	public static Item getAshSeed() {
		return ashTree.getCommonSpecies().getSeed();
	}
	
	public static Item getElderSeed() {
		return elderTree.getCommonSpecies().getSeed();
	}
	
	public static Item getPineSeed() {
		return pineTree.getCommonSpecies().getSeed();
	}
	
	public static Item getWillowSeed() {
		return willowTree.getCommonSpecies().getSeed();
	}
	
	public static Item getYewSeed() {
		return yewTree.getCommonSpecies().getSeed();
	}
	
	public static Item getVerdeSeed() {
		return verdeTree.getCommonSpecies().getSeed();
	}
	
	/**
	 * These vanilla jungle log and leaf states are used only by the non-Dynamic Trees generators
	 * for types 14 and 15.
	 */
	private static final IBlockState JUNGLE_LOG = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE);
	private static final IBlockState JUNGLE_LEAF = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE).func_177226_a(BlockLeaves.field_176236_b, false);
	
	/**
	 * Types 0 to 6 are the mod's own trees and 7 to 20 are vanilla kinds. With dynamictrees
	 * loaded, several types share one species: 1 and 2 both give elder, 5 and 18 both give yew, 7
	 * and 8 give oak, and so on. Without it, those pairs split: type 2 gives SOMGenTreeBigElder
	 * and type 18 gives SOMGenTreeSwampYew. Vanilla species are fetched from Species.REGISTRY by
	 * "dynamictrees" resource names.
	 */
	public static WorldGenAbstractTree getTreeGenerator(int treeType, Random random) {
		if(Loader.isModLoaded("dynamictrees")) {
			switch(treeType) {
				case 0: return new WorldGenDynamicTree(ashTree.getCommonSpecies());
				case 1: 
				case 2: return new WorldGenDynamicTree(elderTree.getCommonSpecies());
				case 3: return new WorldGenDynamicTree(pineTree.getCommonSpecies());
				case 4: return new WorldGenDynamicTree(willowTree.getCommonSpecies());
				case 5: 
				case 18: return new WorldGenDynamicTree(yewTree.getCommonSpecies());
				case 6: return new WorldGenDynamicTree(verdeTree.getCommonSpecies());
				case 7:
				case 8: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "oak")));
				case 9: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "oakswamp")));
				case 10:
				case 20: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "spruce")));
				case 11:
				case 19: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "megaspruce")));
				case 12:
				case 13: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "birch")));
				case 14: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "jungle")));
				case 15: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "megajungle")));
				case 16: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "acacia")));
				case 17: return new WorldGenDynamicTree((Species)Species.REGISTRY.getValue(new ResourceLocation("dynamictrees", "darkoak")));
			}
		} else {
			
    		switch(treeType) {
    			case 0: return new SOMGenTreeAsh(true);
    			case 1: return new SOMGenTreeElder(true);
    			case 2: return new SOMGenTreeBigElder(true);
    			case 3: return new SOMGenTreePine(true);
    			case 4: return new SOMGenTreeWillow(true);
    			case 5: return new SOMGenTreeYew(true);
    			case 6: return new SOMGenTreeVerde(true);
    			case 7: return new WorldGenTrees(false);
    			case 8: return new WorldGenBigTree(true);
    			case 9: return new WorldGenSwamp();
    			case 10: return new WorldGenTaiga2(true);
    			case 11: return new WorldGenMegaPineTree(false, true);
    			case 12: return new WorldGenBirchTree(true, false);
    			case 13: return new WorldGenBirchTree(true, true);
    			// The jungle tree height is 4 plus nextInt(7), so it ranges from 4 to 10. This is
    			// the only use of the random argument.
    			case 14: return new WorldGenTrees(false, 4 + random.nextInt(7), JUNGLE_LOG, JUNGLE_LEAF, true);
    			case 15: return new WorldGenMegaJungle(false, 10, 20, JUNGLE_LOG, JUNGLE_LEAF);
    			case 16: return new WorldGenSavannaTree(true);
    			case 17: return new WorldGenCanopyTree(true);
    			case 18: return new SOMGenTreeSwampYew(true);
    			case 19: return new WorldGenMegaPineTree(false, false);
    			case 20: return new WorldGenTaiga1();
    		}
		}
		// Any tree type outside 0 to 20, in either branch, falls through to null, so callers must
		// check the result.
		return null;
	}
	
	/**
	 * Each family's common species supplies a one-seed stack used by both recipe kinds below.
	 */
	public static void addRecipes() {
		ItemStack ashSeeds = ashTree.getCommonSpecies().getSeedStack(1);
    	ItemStack elderSeeds = elderTree.getCommonSpecies().getSeedStack(1);
    	ItemStack pineSeeds = pineTree.getCommonSpecies().getSeedStack(1);
    	ItemStack willowSeeds = willowTree.getCommonSpecies().getSeedStack(1);
    	ItemStack yewSeeds = yewTree.getCommonSpecies().getSeedStack(1);
    	ItemStack verdeSeeds = verdeTree.getCommonSpecies().getSeedStack(1);
    	
    	// One shared Dynamic Trees transformation potion stack is the brewing input for all six
    	// trees.
    	ItemStack transformationPotion = new ItemStack(ModItems.dendroPotion, 1, DendroPotion.DendroPotionType.TRANSFORM.getIndex());
    	
        // Links each magic sapling, chosen by metadata from EnumMagicWood.getIndex(), to its
        // family's seeds through Dynamic Trees' dirt bucket exchange.
        ModRecipes.createDirtBucketExchangeRecipes(new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.ASH.getIndex()), ashSeeds, true);
        ModRecipes.createDirtBucketExchangeRecipes(new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.ELDER.getIndex()), elderSeeds, true);
        ModRecipes.createDirtBucketExchangeRecipes(new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.PINE.getIndex()), pineSeeds, true);
        ModRecipes.createDirtBucketExchangeRecipes(new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.WILLOW.getIndex()), willowSeeds, true);
        ModRecipes.createDirtBucketExchangeRecipes(new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.YEW.getIndex()), yewSeeds, true);
        ModRecipes.createDirtBucketExchangeRecipes(new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.VERDE.getIndex()), verdeSeeds, true);
        
        // Brewing the transformation potion with a tree's seeds produces a potion whose target is
        // set to that same family through setTargetTree.
        BrewingRecipeRegistry.addRecipe(transformationPotion, ashSeeds, ModItems.dendroPotion.setTargetTree(transformationPotion.func_77946_l(), ashTree));
        BrewingRecipeRegistry.addRecipe(transformationPotion, elderSeeds, ModItems.dendroPotion.setTargetTree(transformationPotion.func_77946_l(), elderTree));
        BrewingRecipeRegistry.addRecipe(transformationPotion, pineSeeds, ModItems.dendroPotion.setTargetTree(transformationPotion.func_77946_l(), pineTree));
        BrewingRecipeRegistry.addRecipe(transformationPotion, willowSeeds, ModItems.dendroPotion.setTargetTree(transformationPotion.func_77946_l(), willowTree));
        BrewingRecipeRegistry.addRecipe(transformationPotion, yewSeeds, ModItems.dendroPotion.setTargetTree(transformationPotion.func_77946_l(), yewTree));
        BrewingRecipeRegistry.addRecipe(transformationPotion, verdeSeeds, ModItems.dendroPotion.setTargetTree(transformationPotion.func_77946_l(), verdeTree));
		
	}
	
	/**
	 * Reports whether Dynamic Trees world generation is enabled, taken directly from
	 * WorldGenRegistry.
	 */
	public static boolean replaceWorldGen() {
		return WorldGenRegistry.isWorldGenEnabled();
	}

}
