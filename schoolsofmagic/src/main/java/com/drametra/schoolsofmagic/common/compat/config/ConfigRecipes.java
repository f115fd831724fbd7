/*
 * Lets players edit the tea and mortar-and-pestle recipes as text. preinit() only sets the two
 * file paths, and it must run before either reader. Each reader writes the registry's current
 * recipes to its file when the file is missing. It then parses the file and replaces the registry
 * list in one step. Fields are separated by ';', '#' starts a comment line, and an item is written
 * as namespace:path:meta*count, or '-' for none.
 */
package com.drametra.schoolsofmagic.common.compat.config;

import com.drametra.schoolsofmagic.common.recipes.RecipeMortNPest;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.drametra.schoolsofmagic.common.util.Utils;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The tea and mortar-and-pestle recipe files in config/som/.
public class ConfigRecipes {

	/**
	 * Null until preinit() runs.
	 */
	public static File teaRecipeFile;
	public static File mortarAndPestleRecipeFile;

	public static void preinit() {
		File directory = new File(Loader.instance().getConfigDir(), "som");
		teaRecipeFile = new File(directory, "tea_recipes.txt");
		mortarAndPestleRecipeFile = new File(directory, "mortar_and_pestle_recipes.txt");
	}

	public static void readTeaRecipeFile() {
		// The file is generated only when absent. An existing file therefore replaces the in-code
		// recipes, and deleting it brings the in-code recipes back.
		if(!teaRecipeFile.exists()) {
			List<String> lines = Lists.newArrayList("# effect ; duration ; amplifier ; item ; item ; item");
			for(RecipeTea recipe : RecipeRegistry.teaRecipes) {
				PotionEffect effect = recipe.getEffect();
				StringBuilder line = new StringBuilder(effect.func_188419_a().getRegistryName() + " ; " + effect.func_76459_b() + " ; " + effect.func_76458_c());
				for(Ingredient input : recipe.getInputs()) {
					line.append(" ; ").append(write(input));
				}
				lines.add(line.toString());
			}
			writeLines(teaRecipeFile, lines);
		}
		List<RecipeTea> recipes = Lists.newArrayList();
		// When the file can't be read, readLines returns an empty list and every tea recipe is
		// removed.
		for(String[] fields : readLines(teaRecipeFile)) {
			// At least four fields are needed: effect, duration, amplifier and one or more items.
			// A shorter line, or an unknown effect name, is skipped.
			Potion potion = fields.length > 3 ? ForgeRegistries.POTIONS.getValue(new ResourceLocation(fields[0])) : null;
			if(potion == null) {
				Utils.getLogger().warn("Skipping tea recipe with an unknown effect or no ingredients: " + String.join(" ; ", fields));
				continue;
			}
			Ingredient[] inputs = new Ingredient[fields.length - 3];
			for(int i = 3; i < fields.length; i++) {
				// An unknown or malformed item does not skip the recipe; it becomes an ingredient
				// made from the empty stack.
				inputs[i - 3] = Ingredient.func_193369_a(readStack(fields[i]));
			}
			try {
				// Duration and amplifier are parsed here, so a bad number skips only this line.
				recipes.add(new RecipeTea(new PotionEffect(potion, Integer.parseInt(fields[1]), Integer.parseInt(fields[2])), inputs));
			} catch(NumberFormatException e) {
				Utils.getLogger().warn("Skipping tea recipe with a bad duration or amplifier: " + String.join(" ; ", fields));
			}
		}
		// The registry list is cleared only after the whole file is parsed, then refilled from it.
		RecipeRegistry.teaRecipes.clear();
		RecipeRegistry.teaRecipes.addAll(recipes);
	}

	public static void readMortarRecipeFile() {
		if(!mortarAndPestleRecipeFile.exists()) {
			List<String> lines = Lists.newArrayList("# input ; secondary input ; output ; secondary output");
			for(RecipeMortNPest recipe : RecipeRegistry.mortnpestRecipes) {
				lines.add(write(recipe.getInput()) + " ; " + write(recipe.getInputSecondary()) + " ; " + write(recipe.getOutput()) + " ; " + write(recipe.getOutputSecondary()));
			}
			writeLines(mortarAndPestleRecipeFile, lines);
		}
		List<RecipeMortNPest> recipes = Lists.newArrayList();
		for(String[] fields : readLines(mortarAndPestleRecipeFile)) {
			// A line needs exactly four fields. The input and the output must be real items, while
			// the secondary input and secondary output may be '-'.
			if(fields.length != 4 || readStack(fields[0]).func_190926_b() || readStack(fields[2]).func_190926_b()) {
				Utils.getLogger().warn("Skipping mortar recipe: " + String.join(" ; ", fields));
				continue;
			}
			ItemStack secondary = readStack(fields[1]);
			// An empty secondary input becomes the empty Ingredient constant. An empty secondary
			// output stays an empty stack.
			recipes.add(new RecipeMortNPest(Ingredient.func_193369_a(readStack(fields[0])), secondary.func_190926_b() ? Ingredient.field_193370_a : Ingredient.func_193369_a(secondary), readStack(fields[2]), readStack(fields[3])));
		}
		RecipeRegistry.mortnpestRecipes.clear();
		RecipeRegistry.mortnpestRecipes.addAll(recipes);
	}

	// An ingredient is written as the first stack it matches.
	private static String write(Ingredient ingredient) {
		ItemStack[] stacks = ingredient.func_193365_a();
		// An ingredient that matches no stacks is written as '-'.
		return stacks.length == 0 ? "-" : write(stacks[0]);
	}

	private static String write(ItemStack stack) {
		if(stack.func_190926_b()) return "-";
		// Two sticks of meta 0 are written as "minecraft:stick:0*2". A count of 1 leaves out the
		// "*1".
		return stack.func_77973_b().getRegistryName() + ":" + stack.func_77960_j() + (stack.func_190916_E() > 1 ? "*" + stack.func_190916_E() : "");
	}

	// The empty stack for "-", an unknown item or a malformed entry.
	private static ItemStack readStack(String text) {
		if(text.equals("-")) return ItemStack.field_190927_a;
		try {
			int count = 1;
			// Example "minecraft:dye:4*3" gives count 3, then parts minecraft, dye and 4, so meta
			// is 4. With two parts the meta is 0. One bare part such as "stick" is looked up with
			// the default namespace.
			int star = text.indexOf('*');
			if(star >= 0) {
				count = Integer.parseInt(text.substring(star + 1));
				text = text.substring(0, star);
			}
			String[] parts = text.split(":");
			int meta = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
			Item item = ForgeRegistries.ITEMS.getValue(parts.length > 1 ? new ResourceLocation(parts[0], parts[1]) : new ResourceLocation(parts[0]));
			return item == null ? ItemStack.field_190927_a : new ItemStack(item, count, meta);
		} catch(NumberFormatException e) {
			return ItemStack.field_190927_a;
		}
	}

	private static List<String[]> readLines(File file) {
		List<String[]> result = Lists.newArrayList();
		try {
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				// Blank lines and '#' lines are skipped. Fields are trimmed, so spaces around ';'
				// are optional.
				if(line.isEmpty() || line.startsWith("#")) continue;
				String[] fields = line.split(";");
				for(int i = 0; i < fields.length; i++) {
					fields[i] = fields[i].trim();
				}
				result.add(fields);
			}
		} catch(IOException | RuntimeException e) {
			Utils.getLogger().catching(e);
		}
		return result;
	}

	private static void writeLines(File file, List<String> lines) {
		try {
			// Creates config/som/ on the first run. A failed write is only logged, and the reader
			// then tries to read the file anyway.
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch(IOException e) {
			Utils.getLogger().catching(e);
		}
	}
}
