package com.drametra.schoolsofmagic.common.compat;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMetal;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

// Ore dictionary names for the mod's materials, so its recipes (and other mods') accept any mod's
// copper, silver, steel and so on.
public class CompatOreDictionary {

	// ingot, nugget and block names for every metal (aged_brass becomes ingotAgedBrass), the three
	// ores, and a dust and gem name per element.
	public static void registerOreDicts() {
		// A metal's meta is its getIndex() in all three items, so ingot, nugget and block of one
		// metal share a number.
		for(EnumMetal metal : EnumMetal.values()) {
			String name = oreName(metal.func_176610_l());
			OreDictionary.registerOre("ingot" + name, new ItemStack(ItemRegistry.ingot, 1, metal.getIndex()));
			OreDictionary.registerOre("nugget" + name, new ItemStack(ItemRegistry.nugget, 1, metal.getIndex()));
			OreDictionary.registerOre("block" + name, new ItemStack(BlockRegistry.metal_block, 1, metal.getIndex()));
		}
		// Tenebrium ingots and nuggets answer to the obsidian names as well as to their own names
		// from the loop.
		OreDictionary.registerOre("ingotObsidian", new ItemStack(ItemRegistry.ingot, 1, EnumMetal.TENEBRIUM.getIndex()));
		OreDictionary.registerOre("nuggetObsidian", new ItemStack(ItemRegistry.nugget, 1, EnumMetal.TENEBRIUM.getIndex()));
		OreDictionary.registerOre("oreCopper", BlockRegistry.ore_copper);
		OreDictionary.registerOre("oreSilver", BlockRegistry.ore_silver);
		OreDictionary.registerOre("oreSteel", BlockRegistry.ore_steel);
		OreDictionary.registerOre("blockCharcoal", BlockRegistry.block_charcoal);
		for(EnumMagicType type : EnumMagicType.values()) {
			String name = oreName(type.func_176610_l());
			OreDictionary.registerOre("dust" + name, new ItemStack(ItemRegistry.gem_dust, 1, type.getIndex()));
			OreDictionary.registerOre("gem" + name, new ItemStack(ItemRegistry.gem_chunk, 1, type.getIndex()));
		}
	}

	// Once every mod has registered its ores: copper and silver ores of other mods that have no
	// smelting result yet smelt into this mod's ingots.
	public static void postInit() {
		smeltOres("oreCopper", EnumMetal.COPPER);
		smeltOres("oreSilver", EnumMetal.SILVER);
	}

	private static void smeltOres(String oreName, EnumMetal metal) {
		for(ItemStack ore : OreDictionary.getOres(oreName)) {
			// An ore that already smelts into something keeps its recipe. Only ores with an empty
			// result get this mod's ingot, worth 0.7 experience.
			if(FurnaceRecipes.func_77602_a().func_151395_a(ore).func_190926_b()) {
				GameRegistry.addSmelting(ore, new ItemStack(ItemRegistry.ingot, 1, metal.getIndex()), 0.7F);
			}
		}
	}

	// "aged_brass" to "AgedBrass".
	private static String oreName(String name) {
		StringBuilder builder = new StringBuilder();
		// Empty parts from leading, trailing or doubled underscores are skipped, so "_aged__brass"
		// also gives "AgedBrass". Only the first letter of each part changes.
		for(String part : name.split("_")) {
			if(!part.isEmpty()) {
				builder.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
			}
		}
		return builder.toString();
	}
}
