package com.drametra.schoolsofmagic.common.compat.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.recipes.RecipeMortNPest;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.google.common.collect.Lists;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

// S1/S2: tea and mortar recipe files are written when missing and read back.
public class ConfigRecipesTest
{
	@Test
	public void missingFilesAreWrittenFromTheDefaults() throws Exception
	{
		TestHost.server();
		assertTrue(ConfigRecipes.teaRecipeFile.exists());
		assertTrue(ConfigRecipes.mortarAndPestleRecipeFile.exists());
		List<String> tea = Files.readAllLines(ConfigRecipes.teaRecipeFile.toPath(), StandardCharsets.UTF_8);
		assertEquals(RecipeRegistry.teaRecipes.size(), tea.size() - 1);
		assertTrue(tea.contains("minecraft:speed ; 2400 ; 0 ; som:item:0 ; minecraft:sugar:32767"), tea.toString());
	}

	@Test
	public void anEditedFileReplacesTheRecipes() throws Exception
	{
		TestHost.server();
		File teaFile = ConfigRecipes.teaRecipeFile;
		File mortarFile = ConfigRecipes.mortarAndPestleRecipeFile;
		List<RecipeTea> teas = Lists.newArrayList(RecipeRegistry.teaRecipes);
		List<RecipeMortNPest> mortars = Lists.newArrayList(RecipeRegistry.mortnpestRecipes);
		try
		{
			ConfigRecipes.teaRecipeFile = File.createTempFile("tea", ".txt");
			ConfigRecipes.mortarAndPestleRecipeFile = File.createTempFile("mortar", ".txt");
			Files.write(ConfigRecipes.teaRecipeFile.toPath(), Arrays.asList("# mine", "minecraft:jump_boost ; 100 ; 1 ; minecraft:sugar ; som:brambleberry", "nothing ; 1 ; 0 ; minecraft:sugar"), StandardCharsets.UTF_8);
			Files.write(ConfigRecipes.mortarAndPestleRecipeFile.toPath(), Arrays.asList("minecraft:bone ; - ; som:crushed_plant:2*3 ; -"), StandardCharsets.UTF_8);
			ConfigRecipes.readTeaRecipeFile();
			ConfigRecipes.readMortarRecipeFile();

			assertEquals(1, RecipeRegistry.teaRecipes.size());
			RecipeTea recipe = RecipeRegistry.teaRecipes.get(0);
			assertSame(MobEffects.field_76430_j, recipe.getEffect().func_188419_a());
			assertEquals(1, recipe.getEffect().func_76458_c());
			assertTrue(recipe.getInputs().get(1).test(new ItemStack(ItemRegistry.brambleberry)));
			assertEquals(1, RecipeRegistry.mortnpestRecipes.size());
			RecipeMortNPest mortar = RecipeRegistry.mortnpestRecipes.get(0);
			assertTrue(mortar.getInput().test(new ItemStack(Items.field_151103_aS)));
			assertEquals(3, mortar.getOutput().func_190916_E());
			assertEquals(2, mortar.getOutput().func_77960_j());
		}
		finally
		{
			ConfigRecipes.teaRecipeFile.delete();
			ConfigRecipes.mortarAndPestleRecipeFile.delete();
			ConfigRecipes.teaRecipeFile = teaFile;
			ConfigRecipes.mortarAndPestleRecipeFile = mortarFile;
			RecipeRegistry.teaRecipes.clear();
			RecipeRegistry.teaRecipes.addAll(teas);
			RecipeRegistry.mortnpestRecipes.clear();
			RecipeRegistry.mortnpestRecipes.addAll(mortars);
		}
	}
}
