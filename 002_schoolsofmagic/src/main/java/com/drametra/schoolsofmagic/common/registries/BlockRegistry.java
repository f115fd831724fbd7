package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.blocks.BlockBrazier;
import com.drametra.schoolsofmagic.common.blocks.BlockBurstPotion;
import com.drametra.schoolsofmagic.common.blocks.BlockCatalystBasin;
import com.drametra.schoolsofmagic.common.blocks.BlockCauldron;
import com.drametra.schoolsofmagic.common.blocks.BlockCharcoal;
import com.drametra.schoolsofmagic.common.blocks.BlockCoconut;
import com.drametra.schoolsofmagic.common.blocks.BlockConnectedBush;
import com.drametra.schoolsofmagic.common.blocks.BlockCrystalBall;
import com.drametra.schoolsofmagic.common.blocks.BlockDemonicHeart;
import com.drametra.schoolsofmagic.common.blocks.BlockDesertBrazier;
import com.drametra.schoolsofmagic.common.blocks.BlockDoorWall;
import com.drametra.schoolsofmagic.common.blocks.BlockDynamicWeb;
import com.drametra.schoolsofmagic.common.blocks.BlockFaeStone;
import com.drametra.schoolsofmagic.common.blocks.BlockFrogSpawn;
import com.drametra.schoolsofmagic.common.blocks.BlockGoldCoins;
import com.drametra.schoolsofmagic.common.blocks.BlockHangingBranch;
import com.drametra.schoolsofmagic.common.blocks.BlockHardClayBricks;
import com.drametra.schoolsofmagic.common.blocks.BlockHerbalTwine;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicBookshelf;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicCrop;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicGemBlock;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicOre;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlanks;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.BlockMetal;
import com.drametra.schoolsofmagic.common.blocks.BlockMortNPest;
import com.drametra.schoolsofmagic.common.blocks.BlockMud;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroom;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomStalk;
import com.drametra.schoolsofmagic.common.blocks.BlockPalmLeaves;
import com.drametra.schoolsofmagic.common.blocks.BlockPalmLog;
import com.drametra.schoolsofmagic.common.blocks.BlockPalmSapling;
import com.drametra.schoolsofmagic.common.blocks.BlockPalmTop;
import com.drametra.schoolsofmagic.common.blocks.BlockPhantomFire;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantBeanstalk;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantBush;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantCattail;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantGrowingBush;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantPitcher;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantPrickly;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantShrooms;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantWaterplant;
import com.drametra.schoolsofmagic.common.blocks.BlockPlanter;
import com.drametra.schoolsofmagic.common.blocks.BlockPodium;
import com.drametra.schoolsofmagic.common.blocks.BlockRottedPlanks;
import com.drametra.schoolsofmagic.common.blocks.BlockSpellForge;
import com.drametra.schoolsofmagic.common.blocks.BlockSpike;
import com.drametra.schoolsofmagic.common.blocks.BlockStandardOres;
import com.drametra.schoolsofmagic.common.blocks.BlockTeapot;
import com.drametra.schoolsofmagic.common.blocks.BlockTile;
import com.drametra.schoolsofmagic.common.blocks.BlockTrapSpike;
import com.drametra.schoolsofmagic.common.blocks.BlockTrapSpikeBase;
import com.drametra.schoolsofmagic.common.blocks.Gem;
import com.drametra.schoolsofmagic.common.blocks.SOMBlock;
import com.drametra.schoolsofmagic.common.blocks.SOMDoor;
import com.drametra.schoolsofmagic.common.blocks.SOMDoubleSlab;
import com.drametra.schoolsofmagic.common.blocks.SOMFence;
import com.drametra.schoolsofmagic.common.blocks.SOMFenceGate;
import com.drametra.schoolsofmagic.common.blocks.SOMHalfSlab;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.blocks.SOMPlant;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Every block of the mod, built once when this class is first loaded. Each block constructor adds
 * the block to BLOCKS (and most add their item block to ItemRegistry.ITEMS), so BLOCKS is declared
 * first and the creative tabs must exist before this class loads. Registry names are the field
 * names.
 */
public class BlockRegistry {

	public static final List<Block> BLOCKS = new ArrayList<Block>();

	// Stone, ores and metal
	public static final Block fae_stone = new BlockFaeStone("fae_stone");
	public static final Block gypsum = new BlockFaeStone("gypsum");
	public static final Block mud_marble = new BlockFaeStone("mud_marble");
	public static final Block fae_ore = new BlockStandardOres("fae_ore");
	public static final Block gypsum_ore = new BlockStandardOres("gypsum_ore");
	public static final Block mud_marble_ore = new BlockStandardOres("mud_marble_ore");
	public static final Block ore_copper = new SOMBlock("ore_copper", Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block ore_silver = new SOMBlock("ore_silver", Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block ore_steel = new SOMBlock("ore_steel", Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block magic_ore = new BlockMagicOre("magic_ore");
	public static final Block gem_block = new BlockMagicGemBlock("gem_block");
	public static final Block gem_aeromancy = new Gem("gem_aeromancy");
	public static final Block gem_animancy = new Gem("gem_animancy");
	public static final Block gem_astromancy = new Gem("gem_astromancy");
	public static final Block gem_auramancy = new Gem("gem_auramancy");
	public static final Block gem_chaotics = new Gem("gem_chaotics");
	public static final Block gem_cryomancy = new Gem("gem_cryomancy");
	public static final Block gem_electromancy = new Gem("gem_electromancy");
	public static final Block gem_geomancy = new Gem("gem_geomancy");
	public static final Block gem_heliomancy = new Gem("gem_heliomancy");
	public static final Block gem_hieromancy = new Gem("gem_hieromancy");
	public static final Block gem_hydromancy = new Gem("gem_hydromancy");
	public static final Block gem_infernality = new Gem("gem_infernality");
	public static final Block gem_necromancy = new Gem("gem_necromancy");
	public static final Block gem_pyromancy = new Gem("gem_pyromancy");
	public static final Block gem_spectromancy = new Gem("gem_spectromancy");
	public static final Block gem_umbramancy = new Gem("gem_umbramancy");
	public static final Block metal_block = new BlockMetal("metal_block");
	public static final Block metal_bricks = new BlockMetal("metal_bricks");
	public static final Block mystic_gold_block = new SOMBlock("mystic_gold_block", Material.field_151573_f, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block block_gold_coins = new BlockGoldCoins("block_gold_coins");
	public static final Block block_charcoal = new BlockCharcoal("block_charcoal");
	public static final Block block_mud = new BlockMud("block_mud", Material.field_151578_c);
	public static final Block hardened_clay_bricks = new BlockHardClayBricks("hardened_clay_bricks");
	public static final Block hardened_clay_bricks_cracked = new BlockHardClayBricks("hardened_clay_bricks_cracked");
	public static final Block hardened_clay_bricks_default = new SOMBlock("hardened_clay_bricks_default", Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block hardened_clay_bricks_default_cracked = new SOMBlock("hardened_clay_bricks_default_cracked", Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block tiles = new BlockTile("tiles");

	// Wood
	public static final Block magic_log1 = new SOMLog1("magic_log1");
	public static final Block magic_log2 = new SOMLog2("magic_log2");
	public static final Block log_palm = new BlockPalmLog("log_palm");
	public static final Block palm_top = new BlockPalmTop("palm_top");
	public static final Block planks = new BlockMagicPlanks("planks");
	public static final Block rotted_planks = new BlockRottedPlanks("rotted_planks");
	public static final Block magic_bookshelf = new BlockMagicBookshelf("magic_bookshelf");
	public static final Block magic_leaves1 = new SOMLeaves1("magic_leaves1");
	public static final Block magic_leaves2 = new SOMLeaves2("magic_leaves2");
	public static final Block leaves_palm = new BlockPalmLeaves("leaves_palm");
	public static final Block leaves_hanging_willow = new BlockHangingBranch("leaves_hanging_willow");
	public static final Block magic_sapling = new SOMPlant("magic_sapling");
	public static final Block sapling_palm = new BlockPalmSapling("sapling_palm");
	public static final Block door_ash = new SOMDoor("door_ash", Material.field_151575_d);
	public static final Block door_elder = new SOMDoor("door_elder", Material.field_151575_d);
	public static final Block door_pine = new SOMDoor("door_pine", Material.field_151575_d);
	public static final Block door_verde = new SOMDoor("door_verde", Material.field_151575_d);
	public static final Block door_willow = new SOMDoor("door_willow", Material.field_151575_d);
	public static final Block door_yew = new SOMDoor("door_yew", Material.field_151575_d);
	public static final Block doubleslab_ash = new SOMDoubleSlab("doubleslab_ash", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block doubleslab_elder = new SOMDoubleSlab("doubleslab_elder", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block doubleslab_pine = new SOMDoubleSlab("doubleslab_pine", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block doubleslab_verde = new SOMDoubleSlab("doubleslab_verde", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block doubleslab_willow = new SOMDoubleSlab("doubleslab_willow", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block doubleslab_yew = new SOMDoubleSlab("doubleslab_yew", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block halfslab_ash = new SOMHalfSlab("halfslab_ash", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB, (SOMDoubleSlab) doubleslab_ash);
	public static final Block halfslab_elder = new SOMHalfSlab("halfslab_elder", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB, (SOMDoubleSlab) doubleslab_elder);
	public static final Block halfslab_pine = new SOMHalfSlab("halfslab_pine", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB, (SOMDoubleSlab) doubleslab_pine);
	public static final Block halfslab_verde = new SOMHalfSlab("halfslab_verde", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB, (SOMDoubleSlab) doubleslab_verde);
	public static final Block halfslab_willow = new SOMHalfSlab("halfslab_willow", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB, (SOMDoubleSlab) doubleslab_willow);
	public static final Block halfslab_yew = new SOMHalfSlab("halfslab_yew", 2.0F, 5.0F, Material.field_151575_d, CreativeTabRegistry.BLOCKS_TAB, (SOMDoubleSlab) doubleslab_yew);
	public static final Block fence_willow = new SOMFence("fence_willow", Material.field_151575_d, MapColor.field_151663_o, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_gate_willow = new SOMFenceGate("fence_gate_willow");

	// Metal fences
	public static final Block fence_steel = new SOMFence("fence_steel", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_tenebrium = new SOMFence("fence_tenebrium", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_gold = new SOMFence("fence_gold", Material.field_151573_f, MapColor.field_151647_F, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_iron = new SOMFence("fence_iron", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_brass = new SOMFence("fence_brass", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_bronze = new SOMFence("fence_bronze", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_silver = new SOMFence("fence_silver", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_copper = new SOMFence("fence_copper", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_aged_brass = new SOMFence("fence_aged_brass", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_antique_bronze = new SOMFence("fence_antique_bronze", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_tarnished_silver = new SOMFence("fence_tarnished_silver", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block fence_patinated_copper = new SOMFence("fence_patinated_copper", Material.field_151573_f, MapColor.field_151668_h, CreativeTabRegistry.BLOCKS_TAB);

	// Crops, plants and fungi
	public static final Block crop_pyromancy = new BlockMagicCrop("crop_pyromancy");
	public static final Block crop_heliomancy = new BlockMagicCrop("crop_heliomancy");
	public static final Block crop_aeromancy = new BlockMagicCrop("crop_aeromancy");
	public static final Block crop_geomancy = new BlockMagicCrop("crop_geomancy");
	public static final Block crop_animancy = new BlockMagicCrop("crop_animancy");
	public static final Block crop_electromancy = new BlockMagicCrop("crop_electromancy");
	public static final Block crop_hydromancy = new BlockMagicCrop("crop_hydromancy");
	public static final Block crop_cryomancy = new BlockMagicCrop("crop_cryomancy");
	public static final Block crop_hieromancy = new BlockMagicCrop("crop_hieromancy");
	public static final Block crop_chaotics = new BlockMagicCrop("crop_chaotics");
	public static final Block crop_auramancy = new BlockMagicCrop("crop_auramancy");
	public static final Block crop_astromancy = new BlockMagicCrop("crop_astromancy");
	public static final Block crop_infernality = new BlockMagicCrop("crop_infernality");
	public static final Block crop_spectromancy = new BlockMagicCrop("crop_spectromancy");
	public static final Block crop_umbramancy = new BlockMagicCrop("crop_umbramancy");
	public static final Block crop_necromancy = new BlockMagicCrop("crop_necromancy");
	public static final Block magic_plant = new BlockMagicPlant("magic_plant");
	public static final Block planter = new BlockPlanter("planter");
	public static final Block mushroom_dark = new BlockMushroom("mushroom_dark");
	public static final Block mushroom_grey = new BlockMushroom("mushroom_grey");
	public static final Block mushroom_pink = new BlockMushroom("mushroom_pink");
	public static final Block mushroom_white = new BlockMushroom("mushroom_white");
	public static final Block mushroom_crop_dark = new BlockMushroomCrop("mushroom_crop_dark");
	public static final Block mushroom_crop_grey = new BlockMushroomCrop("mushroom_crop_grey");
	public static final Block mushroom_crop_pink = new BlockMushroomCrop("mushroom_crop_pink");
	public static final Block mushroom_crop_white = new BlockMushroomCrop("mushroom_crop_white");
	public static final Block mushroom_stalk = new BlockMushroomStalk("mushroom_stalk");
	public static final Block bush = new BlockConnectedBush("bush");
	public static final Block hydrangea = new BlockConnectedBush("hydrangea");
	public static final Block plant_brittle = new BlockPlantBush("plant_brittle");
	public static final Block plant_creosote = new BlockPlantBush("plant_creosote");
	public static final Block plant_ocotillo = new BlockPlantGrowingBush("plant_ocotillo");
	public static final Block plant_rose = new BlockPlantGrowingBush("plant_rose");
	public static final Block plant_oleander = new BlockPlantGrowingBush("plant_oleander");
	public static final Block plant_beanstalk = new BlockPlantBeanstalk("plant_beanstalk");
	public static final Block plant_prickly = new BlockPlantPrickly("plant_prickly");
	public static final Block plant_pitcher = new BlockPlantPitcher("plant_pitcher");
	public static final Block plant_venus = new BlockPlantPitcher("plant_venus");
	public static final Block plant_shrooms = new BlockPlantShrooms("plant_shrooms");
	public static final Block plant_cattail = new BlockPlantCattail("plant_cattail");
	public static final Block plant_algae = new BlockPlantWaterplant("plant_algae");
	public static final Block plant_bladderwort = new BlockPlantWaterplant("plant_bladderwort");
	public static final Block plant_duckweed = new BlockPlantWaterplant("plant_duckweed");
	public static final Block plant_aloe = new SOMPlant("plant_aloe");
	public static final Block plant_mistletoe = new SOMPlant("plant_mistletoe");
	public static final Block plant_sage = new SOMPlant("plant_sage");
	public static final Block plant_valleylily = new SOMPlant("plant_valleylily");
	public static final Block coconut = new BlockCoconut("coconut");
	public static final Block frog_spawn = new BlockFrogSpawn("frog_spawn");

	// Machines, magic and traps
	public static final Block brazier = new BlockBrazier("brazier");
	public static final Block desert_brazier = new BlockDesertBrazier("desert_brazier");
	public static final Block burst_potion = new BlockBurstPotion("burst_potion");
	public static final Block cauldron = new BlockCauldron("cauldron");
	public static final Block divination_crystal = new BlockCrystalBall();
	public static final Block podium = new BlockPodium("podium");
	public static final Block herbal_twine = new BlockHerbalTwine("herbal_twine", Material.field_151580_n);
	public static final Block demonic_heart = new BlockDemonicHeart("demonic_heart");
	public static final Block dynamic_web = new BlockDynamicWeb("dynamic_web");
	public static final Block door_wall = new BlockDoorWall("door_wall");
	public static final Block catalyst_basin = new BlockCatalystBasin("catalyst_basin");
	public static final Block mortnpest = new BlockMortNPest("mortnpest");
	public static final Block spell_forge = new BlockSpellForge("spell_forge");
	public static final Block teapot = new BlockTeapot("teapot");
	public static final Block phantom_fire = new BlockPhantomFire("phantom_fire");
	public static final Block spike = new BlockSpike("spike", Material.field_151573_f, SoundType.field_185852_e, CreativeTabRegistry.BLOCKS_TAB);
	public static final Block spear_trap = new BlockTrapSpikeBase("spear_trap");
	public static final Block trap_spike = new BlockTrapSpike("trap_spike");

	static {
		ItemRegistry.registerBlockItems();
	}
}
