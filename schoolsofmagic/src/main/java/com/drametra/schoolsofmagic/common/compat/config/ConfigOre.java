package com.drametra.schoolsofmagic.common.compat.config;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicOre;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.BlockStone;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

// Ore vein sizes and rarities.
public class ConfigOre {

	public static int silverMinVein = 4;
	public static int silverMaxVein = 8;
	public static int silverRarity = 6;
	public static int copperMinVein = 4;
	public static int copperMaxVein = 9;
	public static int copperRarity = 8;
	public static int gemMinVein = 2;
	public static int gemMaxVein = 5;

	// Veins per chunk of each magic gem ore, indexed by EnumMagicType.getIndex().
	public static int[] magicGemOreRarity = new int[16];

	static {
		// Every type starts at 2 veins per chunk until som.cfg is read.
		Arrays.fill(magicGemOreRarity, 2);
	}

	// A vein of the magic ore of that type, sized between gemMinVein and gemMaxVein, replacing plain
	// stone.
	public static WorldGenerator generateMineable(EnumMagicType type, Random rand) {
		// With min 2 and max 5, nextInt(3) gives sizes 2, 3 or 4. When min is at or above max,
		// nextInt(1) is always 0 and the size is min.
		int size = Math.max(1, gemMinVein + rand.nextInt(Math.max(1, gemMaxVein - gemMinVein)));
		return new WorldGenMinable(BlockRegistry.magic_ore.func_176223_P().func_177226_a(BlockMagicOre.TYPE, type), size,
				input -> input == Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.STONE));
	}
}
