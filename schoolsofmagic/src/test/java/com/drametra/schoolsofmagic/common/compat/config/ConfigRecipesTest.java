/*
 * Checks the recipe files read at load: a hand-written tea file must yield only its valid lines,
 * and the absent mortar file must be written out from the registered mortar recipes. The tea file
 * is written before TestHost.server() is called, since every assertion here depends on the load
 * having read it.
 */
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

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

// The mod's load reads the tea and mortar recipe files; a missing one is first written from the defaults.
public class ConfigRecipesTest
{
	@Test
	public void loadReadsAnEditedFileAndWritesAMissingOne() throws Exception
	{
		// The file lives under the som folder in the test host's config directory.
		File tea = new File(TestHost.config, "som/tea_recipes.txt");
		tea.getParentFile().mkdirs();
		// Three lines: a comment, one valid recipe and one naming the unknown effect nothing; only
		// the valid one is kept, so the registry holds one tea recipe.
		Files.write(tea.toPath(), Arrays.asList("# mine", "minecraft:jump_boost ; 100 ; 1 ; minecraft:sugar ; som:brambleberry", "nothing ; 1 ; 0 ; minecraft:sugar"), StandardCharsets.UTF_8);
		TestHost.server();

		assertEquals(1, RecipeRegistry.teaRecipes.size());
		RecipeTea recipe = RecipeRegistry.teaRecipes.get(0);
		assertSame(MobEffects.field_76430_j, recipe.getEffect().func_188419_a());
		// The third field, 1, becomes the effect's amplifier.
		assertEquals(1, recipe.getEffect().func_76458_c());
		// Input index 1 is the second ingredient listed, som:brambleberry.
		assertTrue(recipe.getInputs().get(1).test(new ItemStack(ItemRegistry.brambleberry)));

		List<String> mortar = Files.readAllLines(ConfigRecipes.mortarAndPestleRecipeFile.toPath(), StandardCharsets.UTF_8);
		// The written file has one line per mortar recipe plus one extra line.
		assertEquals(RecipeRegistry.mortnpestRecipes.size(), mortar.size() - 1);
		// The bone entry uses metadata 32767 for any damage value and writes the output as dye
		// with metadata 15 and count 4.
		assertTrue(mortar.contains("minecraft:bone:32767 ; - ; minecraft:dye:15*4 ; -"), mortar.toString());
		// The bone line is the file's last, so mortar.size() - 2 equals recipes.size() - 1, the
		// last recipe.
		RecipeMortNPest bone = RecipeRegistry.mortnpestRecipes.get(mortar.size() - 2);
		assertTrue(bone.getInput().test(new ItemStack(Items.field_151103_aS)));
		assertEquals(4, bone.getOutput().func_190916_E());
		assertEquals(15, bone.getOutput().func_77960_j());
	}
}
