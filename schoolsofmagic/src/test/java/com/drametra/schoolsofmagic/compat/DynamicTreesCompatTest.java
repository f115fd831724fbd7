/*
 * Starts the host with the dynamictrees compat and checks each piece it adds: the six magic tree
 * families with their species, branch blocks and seeds, the dirt-bucket exchanges, the transform
 * potion recipe, the Acolyte Woods generation entry, real trees in a populated chunk, and willow
 * roots made from a branch and restored when broken. Each test calls
 * TestHost.start("dynamictrees") and works through the player and world it returns.
 */
package com.drametra.schoolsofmagic.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.BlockBranchWillow;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.BlockDynamicWillowRoots;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.trees.WorldGenDynamicTree;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.ferreusveritas.dynamictrees.ModConfigs;
import com.ferreusveritas.dynamictrees.ModItems;
import com.ferreusveritas.dynamictrees.ModRecipes;
import com.ferreusveritas.dynamictrees.api.TreeRegistry;
import com.ferreusveritas.dynamictrees.api.WorldGenRegistry;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.items.DendroPotion;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Dynamic Trees families, recipes, biome entries, generation and willow roots.
public class DynamicTreesCompatTest
{
	/**
	 * A static initializer runs when the class loads, before any test body calls TestHost.start.
	 */
	static
	{
		// Dynamic Trees' own config: placed magic saplings give way to dynamic ones (SaplingReplacer)
		ModConfigs.replaceVanillaSapling = true;
	}

	@Test
	public void aPlacedMagicSaplingBecomesTheDynamicSaplingOfItsWood()
	{
		EntityPlayerMP player = TestHost.start("dynamictrees");
		BlockPos pos = new BlockPos(-5, 64, 9);
		// Metadata EnumMagicWood.YEW.getIndex() picks the yew variant of the magic sapling.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(BlockRegistry.magic_sapling, 1, EnumMagicWood.YEW.getIndex()));
		// Uses the held item on the top face of the block below pos, hitting its top centre, so
		// the sapling would be placed at pos.
		player.field_71134_c.func_187251_a(player, TestHost.world(), player.func_184614_ca(), EnumHand.MAIN_HAND, pos.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		// The block at pos must be the yew species' dynamic sapling, not the magic sapling itself.
		assertEquals(DynamicTreesCompat.yewTree.getCommonSpecies().getSapling(), TestHost.world().func_180495_p(pos).func_177230_c());
	}

	@Test
	public void familiesRegisterAndGrowInGeneratedChunks()
	{
		WorldServer world = (WorldServer) TestHost.start("dynamictrees").field_70170_p;
		// All six families added by the compat.
		TreeFamily[] families = {DynamicTreesCompat.ashTree, DynamicTreesCompat.elderTree, DynamicTreesCompat.pineTree, DynamicTreesCompat.willowTree, DynamicTreesCompat.yewTree, DynamicTreesCompat.verdeTree};
		for (TreeFamily family : families)
		{
			// Looking a species up by family name must give that family's common species.
			assertEquals(family.getCommonSpecies(), TreeRegistry.findSpecies(family.getName()));
			assertTrue(ForgeRegistries.BLOCKS.containsValue(family.getDynamicBranch()));
			assertTrue(ForgeRegistries.ITEMS.containsValue(family.getCommonSpecies().getSeed()));
		}
		// Sapling <-> seed both ways for each family.
		assertEquals(12, ModRecipes.DIRT_BUCKET_EXCHANGES.size());
		ItemStack transform = new ItemStack(ModItems.dendroPotion, 1, DendroPotion.DendroPotionType.TRANSFORM.getIndex());
		// Brewing a yew seed into the transform potion tags the output with the target species
		// name.
		ItemStack brewed = BrewingRecipeRegistry.getOutput(transform, DynamicTreesCompat.yewTree.getCommonSpecies().getSeedStack(1));
		assertEquals("som:yew", brewed.func_77978_p().func_74779_i("target"));

		// A fixed seed keeps the species pick repeatable between runs.
		Species chosen = WorldGenRegistry.dataBase.getEntry(BiomeRegistry.ACOLYTEWOODS).speciesSelector.getSpecies(new Random(1));
		assertTrue(WorldGenRegistry.dataBase.getEntry(BiomeRegistry.ACOLYTEWOODS).cancelVanillaTreeGen && chosen != null);

		// A chunk of Acolyte Woods populated as the host does grows dynamic trees.
		Arrays.fill(world.func_72964_e(20, 20).func_76605_m(), (byte) Biome.func_185362_a(BiomeRegistry.ACOLYTEWOODS));
		world.populateChunk(20, 20);
		int branches = 0;
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(320, 64, 320), new BlockPos(335, 90, 335)))
			if (world.func_180495_p(pos).func_177230_c() instanceof BlockBranch) ++branches;
		assertTrue(branches > 0);

		// Generator 4 is checked to be the willow one before use.
		WorldGenDynamicTree willow = (WorldGenDynamicTree) DynamicTreesCompat.getTreeGenerator(4, new Random(2));
		assertEquals(DynamicTreesCompat.willowTree.getCommonSpecies(), willow.species);
		// Grown at (600, 64, 600), away from the other positions used in this class.
		assertTrue(willow.func_180709_b(world, new Random(2), new BlockPos(600, 64, 600)));
		// Its trunk rises from willow roots at the foot.
		assertEquals(DynamicTreesCompat.willowRoots, world.func_180495_p(new BlockPos(600, 64, 600)).func_177230_c());
		// The willow branch is found two blocks above the roots.
		assertEquals(DynamicTreesCompat.willowBranch, world.func_180495_p(new BlockPos(600, 66, 600)).func_177230_c());
	}

	@Test
	public void dirtOnAWillowBranchMakesRootsThatTurnBackWhenBroken()
	{
		EntityPlayerMP player = TestHost.start("dynamictrees");
		WorldServer world = TestHost.world();
		// x 5 keeps this apart from the sapling test at x -5.
		BlockPos pos = new BlockPos(5, 64, 9);
		// A willow branch of radius 3 to be converted.
		world.func_175656_a(pos, DynamicTreesCompat.willowBranch.func_176223_P().func_177226_a(BlockBranchWillow.getRadiusProperty(), 3));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150346_d, 2));
		// Using dirt on the branch's top face turns that branch into roots.
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		IBlockState roots = world.func_180495_p(pos);
		assertEquals(DynamicTreesCompat.willowRoots, roots.func_177230_c());
		// The roots keep the branch's radius of 3.
		assertEquals(3, (int) roots.func_177229_b(BlockDynamicWillowRoots.RADIUS));
		// One dirt of the two is used up.
		assertEquals(1, player.func_184614_ca().func_190916_E());

		// Broken by the player: the block is removed, then the engine calls onBlockDestroyedByPlayer.
		world.func_175698_g(pos);
		// Called with the state from before removal, as the engine would pass it.
		roots.func_177230_c().func_176206_d(world, pos, roots);
		// The whole state must match: willow branch, radius 3.
		assertEquals(DynamicTreesCompat.willowBranch.func_176223_P().func_177226_a(BlockBranchWillow.getRadiusProperty(), 3), world.func_180495_p(pos));
	}
}
