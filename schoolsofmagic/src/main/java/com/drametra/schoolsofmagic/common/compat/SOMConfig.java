/*
 * Holds spell mana costs and minimum levels, spellbook tier thresholds and ore generation settings
 * as static fields. The other code reads these fields directly. sync() reads them back from
 * som.cfg in three categories, and the ore settings go into ConfigOre's fields. preInit() has to
 * run before anything touches config, including the config screen factory.
 */
package com.drametra.schoolsofmagic.common.compat;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.compat.config.ConfigOre;
import com.drametra.schoolsofmagic.common.util.References;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// The mod's main config file, config/som.cfg. preInit() reads every value (writing the defaults for
// missing entries) before the spells and world generators that read these fields exist; values changed in
// the config screen are read and saved again when its config-changed event fires.
@Mod.EventBusSubscriber
public class SOMConfig {

	/**
	 * Null until preInit() runs. SOMConfigGuiFactory reads this field to build its screen.
	 */
	public static Configuration config;

	/**
	 * Category names in som.cfg. The config screen shows one section per category.
	 */
	public static final String SPELLS = "spells";
	public static final String PROGRESSION = "progression";
	public static final String ORES = "ores";

	/**
	 * The initializers are the defaults. sync() passes each field's current value as the default,
	 * so the first run writes these numbers into the file.
	 */
	public static float blaze_cost = 10F;
	public static int blaze_minLevel = 0;
	public static float dry_cost = 5F;
	public static int dry_minLevel = 0;
	public static float meteor_strike_cost = 40F;
	public static int meteor_strike_minLevel = 4;
	public static float mutate_skeleton_cost = 25F;
	public static int mutate_skeleton_minLevel = 3;
	public static float mutate_zombie_cost = 25F;
	public static int mutate_zombie_minLevel = 3;
	public static float phantom_fire_cost = 8F;
	public static int phantom_fire_minLevel = 1;
	public static float pollen_cloud_cost = 12F;
	public static int pollen_cloud_minLevel = 1;
	public static float raise_zombie_cost = 20F;
	public static int raise_zombie_minLevel = 2;

	// Magician levels where the intermediate and advanced bands start: each spellbook tier holds the
	// spells whose minimum level is in its band (basic 0-1, intermediate 2-3, advanced 4 and up), and
	// a phoenix brings the book of the band the player's next level is in.
	public static int intermediateArcanaLevel = 2;
	public static int advancedArcanaLevel = 4;

	public static void preInit() {
		// load() reads the existing file, if there is one. sync() then adds any missing entries.
		config = new Configuration(new File(Loader.instance().getConfigDir(), "som.cfg"));
		config.load();
		sync();
	}

	@SubscribeEvent
	public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Config events fire for every mod, so other mods' changes are ignored here.
		if(References.MODID.equals(event.getModID())) {
			sync();
		}
	}

	private static void sync() {
		// Forge clamps each read value into the given range, so a blaze_cost of 20000 in the file
		// comes back as 10000.
		blaze_cost = config.getFloat("blaze_cost", SPELLS, blaze_cost, 0F, 10000F, "Mana cost of Blaze");
		blaze_minLevel = config.getInt("blaze_minLevel", SPELLS, blaze_minLevel, 0, 100, "Minimum level for Blaze");
		dry_cost = config.getFloat("dry_cost", SPELLS, dry_cost, 0F, 10000F, "Mana cost of Dry");
		dry_minLevel = config.getInt("dry_minLevel", SPELLS, dry_minLevel, 0, 100, "Minimum level for Dry");
		meteor_strike_cost = config.getFloat("meteor_strike_cost", SPELLS, meteor_strike_cost, 0F, 10000F, "Mana cost of Meteor Strike");
		meteor_strike_minLevel = config.getInt("meteor_strike_minLevel", SPELLS, meteor_strike_minLevel, 0, 100, "Minimum level for Meteor Strike");
		mutate_skeleton_cost = config.getFloat("mutate_skeleton_cost", SPELLS, mutate_skeleton_cost, 0F, 10000F, "Mana cost of Mutate Skeleton");
		mutate_skeleton_minLevel = config.getInt("mutate_skeleton_minLevel", SPELLS, mutate_skeleton_minLevel, 0, 100, "Minimum level for Mutate Skeleton");
		mutate_zombie_cost = config.getFloat("mutate_zombie_cost", SPELLS, mutate_zombie_cost, 0F, 10000F, "Mana cost of Mutate Zombie");
		mutate_zombie_minLevel = config.getInt("mutate_zombie_minLevel", SPELLS, mutate_zombie_minLevel, 0, 100, "Minimum level for Mutate Zombie");
		phantom_fire_cost = config.getFloat("phantom_fire_cost", SPELLS, phantom_fire_cost, 0F, 10000F, "Mana cost of Phantom Fire");
		phantom_fire_minLevel = config.getInt("phantom_fire_minLevel", SPELLS, phantom_fire_minLevel, 0, 100, "Minimum level for Phantom Fire");
		pollen_cloud_cost = config.getFloat("pollen_cloud_cost", SPELLS, pollen_cloud_cost, 0F, 10000F, "Mana cost of Pollen Cloud");
		pollen_cloud_minLevel = config.getInt("pollen_cloud_minLevel", SPELLS, pollen_cloud_minLevel, 0, 100, "Minimum level for Pollen Cloud");
		raise_zombie_cost = config.getFloat("raise_zombie_cost", SPELLS, raise_zombie_cost, 0F, 10000F, "Mana cost of Raise Zombie");
		raise_zombie_minLevel = config.getInt("raise_zombie_minLevel", SPELLS, raise_zombie_minLevel, 0, 100, "Minimum level for Raise Zombie");

		intermediateArcanaLevel = config.getInt("intermediateArcanaLevel", PROGRESSION, intermediateArcanaLevel, 0, 100, "Magician level for the intermediate spellbook");
		advancedArcanaLevel = config.getInt("advancedArcanaLevel", PROGRESSION, advancedArcanaLevel, 0, 100, "Magician level for the advanced spellbook");

		// These read into and write ConfigOre's static fields, with ConfigOre's initializers as
		// defaults. Vein sizes are held to 1-64 and veins per chunk to 0-100.
		ConfigOre.silverMinVein = config.getInt("silverMinVein", ORES, ConfigOre.silverMinVein, 1, 64, "Smallest silver vein");
		ConfigOre.silverMaxVein = config.getInt("silverMaxVein", ORES, ConfigOre.silverMaxVein, 1, 64, "Largest silver vein");
		ConfigOre.silverRarity = config.getInt("silverRarity", ORES, ConfigOre.silverRarity, 0, 100, "Silver veins per chunk");
		ConfigOre.copperMinVein = config.getInt("copperMinVein", ORES, ConfigOre.copperMinVein, 1, 64, "Smallest copper vein");
		ConfigOre.copperMaxVein = config.getInt("copperMaxVein", ORES, ConfigOre.copperMaxVein, 1, 64, "Largest copper vein");
		ConfigOre.copperRarity = config.getInt("copperRarity", ORES, ConfigOre.copperRarity, 0, 100, "Copper veins per chunk");
		ConfigOre.gemMinVein = config.getInt("gemMinVein", ORES, ConfigOre.gemMinVein, 1, 64, "Smallest magic gem vein");
		ConfigOre.gemMaxVein = config.getInt("gemMaxVein", ORES, ConfigOre.gemMaxVein, 1, 64, "Largest magic gem vein");
		// The key is the type's name plus "OreRarity". The value is stored at getIndex(), so every
		// index must be below magicGemOreRarity's length of 16.
		for(EnumMagicType type : EnumMagicType.values()) {
			ConfigOre.magicGemOreRarity[type.getIndex()] = config.getInt(type.func_176610_l() + "OreRarity", ORES, ConfigOre.magicGemOreRarity[type.getIndex()], 0, 100, "Magic gem veins per chunk");
		}

		// The file is saved only when a value was added or changed, so a sync that changes nothing
		// leaves the file alone.
		if(config.hasChanged()) {
			config.save();
		}
	}
}
