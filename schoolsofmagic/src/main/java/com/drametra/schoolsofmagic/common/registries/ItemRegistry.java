/*
 * Holds the mod's items as static fields, built in declaration order when the class first
 * initializes, plus an ITEMS list of registered items. Most items get their class and name in a
 * field initializer. The six doors and frog_spawn are set later by registerBlockItems, which reads
 * BlockRegistry's door and frog spawn fields, so those blocks must exist before it is called. Door
 * items go through add, which names each one with a single string, sets its creative tab and
 * appends it to ITEMS. Until registerBlockItems runs, those seven fields are null.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.blocks.EnumIngredient;
import com.drametra.schoolsofmagic.common.items.CreativeMaker;
import com.drametra.schoolsofmagic.common.items.ItemApprenticeWand;
import com.drametra.schoolsofmagic.common.items.ItemBaseWand;
import com.drametra.schoolsofmagic.common.items.ItemBookBase;
import com.drametra.schoolsofmagic.common.items.ItemBottle;
import com.drametra.schoolsofmagic.common.items.ItemMagicBook;
import com.drametra.schoolsofmagic.common.items.ItemMagicGem;
import com.drametra.schoolsofmagic.common.items.ItemMagicPlant;
import com.drametra.schoolsofmagic.common.items.ItemMagicPlantSeed;
import com.drametra.schoolsofmagic.common.items.ItemMetal;
import com.drametra.schoolsofmagic.common.items.ItemMisc;
import com.drametra.schoolsofmagic.common.items.ItemPlant;
import com.drametra.schoolsofmagic.common.items.ItemPotionBurst;
import com.drametra.schoolsofmagic.common.items.ItemPotionData;
import com.drametra.schoolsofmagic.common.items.ItemPotionDrinkable;
import com.drametra.schoolsofmagic.common.items.ItemPotionLingering;
import com.drametra.schoolsofmagic.common.items.ItemPotionSplash;
import com.drametra.schoolsofmagic.common.items.ItemPotionry;
import com.drametra.schoolsofmagic.common.items.ItemQuest;
import com.drametra.schoolsofmagic.common.items.ItemSpellModifierScroll;
import com.drametra.schoolsofmagic.common.items.ItemSpellNote;
import com.drametra.schoolsofmagic.common.items.ItemSpellPage;
import com.drametra.schoolsofmagic.common.items.ItemSpellbook;
import com.drametra.schoolsofmagic.common.items.ItemSticker;
import com.drametra.schoolsofmagic.common.items.ItemTeacup;
import com.drametra.schoolsofmagic.common.items.ItemTree;
import com.drametra.schoolsofmagic.common.items.ItemWandCore;
import com.drametra.schoolsofmagic.common.items.MagicBean;
import com.drametra.schoolsofmagic.common.items.NobleTreePlacer;
import com.drametra.schoolsofmagic.common.items.PotionBag;
import com.drametra.schoolsofmagic.common.items.SOMArmor;
import com.drametra.schoolsofmagic.common.items.SOMItem;
import com.drametra.schoolsofmagic.common.items.SOMPickax;
import com.drametra.schoolsofmagic.common.items.SOMSandpaper;
import com.drametra.schoolsofmagic.common.items.SOMSeed;
import com.drametra.schoolsofmagic.common.items.SOMShovel;
import com.drametra.schoolsofmagic.common.items.SOMSword;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDoor;

// Every item of the mod.
public class ItemRegistry {

	/**
	 * Declared before every item field because static fields initialize top to bottom, so any item
	 * constructor that reaches ITEMS during class initialization finds the list already made. The
	 * list is final but mutable, and nothing here checks it for duplicates.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();

	// Materials, each variant is a metadata value
	public static final Item ingot = new ItemMetal("ingot");
	/**
	 * ingot and nugget share ItemMetal and differ only in the name passed in.
	 */
	public static final Item nugget = new ItemMetal("nugget");
	/**
	 * gem_dust and gem_chunk likewise share ItemMagicGem, told apart only by name.
	 */
	public static final Item gem_dust = new ItemMagicGem("gem_dust");
	public static final Item gem_chunk = new ItemMagicGem("gem_chunk");
	public static final Item crushed_plant = new ItemPlant("crushed_plant");
	public static final Item magic_herb = new ItemMagicPlant("magic_herb");
	public static final Item seed_magic_plant = new ItemMagicPlantSeed("seed_magic_plant");
	/**
	 * The last argument is the number of EnumIngredient constants, so adding or removing a
	 * constant changes it with no edit here. teacup_empty and ziggurat_door_key pass 1 in the same
	 * position.
	 */
	public static final Item ingredient = new SOMItem("ingredient", CreativeTabRegistry.MATERIALS_TAB, EnumIngredient.values().length);
	public static final Item item = new ItemMisc("item");
	public static final Item tree_item = new ItemTree("tree_item");
	public static final Item wand_core = new ItemWandCore("wand_core");
	/**
	 * brambleberry and feather_thunderbird share ItemPotionry. brambleberry is also a tea
	 * ingredient in TeaRecipeRegistry.
	 */
	public static final Item brambleberry = new ItemPotionry("brambleberry");
	public static final Item feather_thunderbird = new ItemPotionry("feather_thunderbird");
	public static final Item sandpaper = new SOMSandpaper("sandpaper");

	// Seeds and herbology
	public static final Item seed_mushroom_dark = new SOMSeed("seed_mushroom_dark");
	/**
	 * The four mushroom seeds are separate SOMSeed items, one per colour, not metadata variants of
	 * one item.
	 */
	public static final Item seed_mushroom_grey = new SOMSeed("seed_mushroom_grey");
	public static final Item seed_mushroom_pink = new SOMSeed("seed_mushroom_pink");
	public static final Item seed_mushroom_white = new SOMSeed("seed_mushroom_white");
	public static final Item magic_bean = new MagicBean("magic_bean");
	public static final Item noble_tree_placer = new NobleTreePlacer("noble_tree_placer");

	// Books and notes
	public static final Item spellbook = new ItemSpellbook("spellbook");
	public static final Item basic_spellbook = new ItemBookBase("basic_spellbook");
	/**
	 * These four ItemBookBase instances are told apart only by name, and are a different class
	 * from the ItemSpellbook above.
	 */
	public static final Item intermediate_spellbook = new ItemBookBase("intermediate_spellbook");
	public static final Item advanced_spellbook = new ItemBookBase("advanced_spellbook");
	public static final Item complete_spellbook = new ItemBookBase("complete_spellbook");
	public static final Item magic_book = new ItemMagicBook("magic_book");
	public static final Item spell_note = new ItemSpellNote("spell_note");
	public static final Item spell_page = new ItemSpellPage("spell_page");
	public static final Item spell_modifier_scroll = new ItemSpellModifierScroll("spell_modifier_scroll");
	public static final Item quest = new ItemQuest("quest");
	public static final Item sticker = new ItemSticker("sticker");

	// Wands
	public static final Item wand_apprentice = new ItemApprenticeWand("wand_apprentice");
	/**
	 * A plain ItemBaseWand. RitualCrafting accepts any held item that is an ItemBaseWand,
	 * subclasses included.
	 */
	public static final Item wand_advanced = new ItemBaseWand("wand_advanced");

	// Potions, bottles and tea
	public static final Item potion_drinkable = new ItemPotionDrinkable("potion_drinkable");
	public static final Item potion_throwable = new ItemPotionSplash("potion_throwable");
	public static final Item potion_lingering = new ItemPotionLingering("potion_lingering");
	/**
	 * potion_jug reuses ItemPotionDrinkable, and only its name sets it apart from
	 * potion_drinkable.
	 */
	public static final Item potion_jug = new ItemPotionDrinkable("potion_jug");
	public static final Item potion_burst = new ItemPotionBurst("potion_burst");
	public static final Item potion_crystal = new ItemPotionData("potion_crystal");
	public static final Item bottle_empty = new ItemBottle("bottle_empty");
	public static final Item burst_bottle = new ItemBottle("burst_bottle");
	public static final Item potion_bag = new PotionBag("potion_bag");
	public static final Item teacup = new ItemTeacup("teacup");
	/**
	 * A bare SOMItem on the equipment tab, not an ItemTeacup like teacup above.
	 */
	public static final Item teacup_empty = new SOMItem("teacup_empty", CreativeTabRegistry.EQUIPMENT_TAB, 1);

	// Tools and armour
	public static final Item pickaxe_light = new SOMPickax("pickaxe_light", Item.ToolMaterial.DIAMOND);
	/**
	 * The light tools take the vanilla DIAMOND tool material, so their material values are those
	 * of diamond tools.
	 */
	public static final Item shovel_light = new SOMShovel("shovel_light", Item.ToolMaterial.DIAMOND);
	public static final Item sword_light = new SOMSword("sword_light", Item.ToolMaterial.DIAMOND);
	/**
	 * The obsidian pieces all use the DIAMOND armour material and differ only by name and
	 * equipment slot.
	 */
	public static final Item obsidian_helmet = new SOMArmor("obsidian_helmet", ItemArmor.ArmorMaterial.DIAMOND, EntityEquipmentSlot.HEAD);
	public static final Item obsidian_chestplate = new SOMArmor("obsidian_chestplate", ItemArmor.ArmorMaterial.DIAMOND, EntityEquipmentSlot.CHEST);
	public static final Item obsidian_leggings = new SOMArmor("obsidian_leggings", ItemArmor.ArmorMaterial.DIAMOND, EntityEquipmentSlot.LEGS);
	public static final Item obsidian_boots = new SOMArmor("obsidian_boots", ItemArmor.ArmorMaterial.DIAMOND, EntityEquipmentSlot.FEET);
	/**
	 * The field stores whatever func_77625_d(1) returns when called on the new SOMItem.
	 */
	public static final Item ziggurat_door_key = new SOMItem("ziggurat_door_key", CreativeTabRegistry.EQUIPMENT_TAB, 1).func_77625_d(1);
	public static final Item creative_maker = new CreativeMaker("creative_maker");

	// Made from blocks by registerBlockItems()
	public static Item itemdoor_ash;
	public static Item itemdoor_elder;
	public static Item itemdoor_pine;
	public static Item itemdoor_verde;
	public static Item itemdoor_willow;
	public static Item itemdoor_yew;
	/**
	 * frog_spawn is taken from the block rather than built or passed through add, so it is not
	 * appended to ITEMS here.
	 */
	public static Item frog_spawn;

	// Builds the items that place a mod block.
	static void registerBlockItems() {
		// Each ItemDoor wraps the matching BlockRegistry door, and every door item goes to the
		// blocks tab.
		itemdoor_ash = add(new ItemDoor(BlockRegistry.door_ash), "itemdoor_ash", CreativeTabRegistry.BLOCKS_TAB);
		itemdoor_elder = add(new ItemDoor(BlockRegistry.door_elder), "itemdoor_elder", CreativeTabRegistry.BLOCKS_TAB);
		itemdoor_pine = add(new ItemDoor(BlockRegistry.door_pine), "itemdoor_pine", CreativeTabRegistry.BLOCKS_TAB);
		itemdoor_verde = add(new ItemDoor(BlockRegistry.door_verde), "itemdoor_verde", CreativeTabRegistry.BLOCKS_TAB);
		itemdoor_willow = add(new ItemDoor(BlockRegistry.door_willow), "itemdoor_willow", CreativeTabRegistry.BLOCKS_TAB);
		itemdoor_yew = add(new ItemDoor(BlockRegistry.door_yew), "itemdoor_yew", CreativeTabRegistry.BLOCKS_TAB);
		// The frog spawn block registers its own item block; that item is the one it drops.
		frog_spawn = Item.func_150898_a(BlockRegistry.frog_spawn);
	}

	// Names and lists an item that has no class of its own.
	private static Item add(Item item, String name, CreativeTabs tab) {
		// The same string feeds both naming calls, so an item's func_77655_b name and its registry
		// name always match. For example, add(door, "itemdoor_ash", tab) gives both the value
		// itemdoor_ash.
		item.func_77655_b(name);
		item.setRegistryName(name);
		item.func_77637_a(tab);
		// Appending comes after naming, so items reach ITEMS through this path already named.
		// Calling add twice on one item lists it twice.
		ITEMS.add(item);
		return item;
	}
}
