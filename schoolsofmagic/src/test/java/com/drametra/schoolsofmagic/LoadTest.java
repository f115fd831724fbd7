/*
 * One JUnit test starts the mod through TestHost, then checks that registration reached
 * everything. The Forge registries must hold the mod's own objects under the som namespace,
 * internal lists must have their expected sizes or be non-empty, capabilities, the packet channel
 * and sounds must be set, and the six commands must exist on the server.
 */
package com.drametra.schoolsofmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.handlers.SOMSoundHandler;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.BookPageRegistry;
import com.drametra.schoolsofmagic.common.registries.CapabilityRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.drametra.schoolsofmagic.common.registries.QuestRegistry;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.drametra.schoolsofmagic.common.registries.SpecialtyRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;

import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.BannerPattern;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

// Starting the mod as Forge does fills every registry, list and handler.
public class LoadTest
{
	@Test
	public void serverStartFillsEverything()
	{
		// TestHost starts the server at most once per JVM, and the later checks rely on that start
		// having run every registration step.
		MinecraftServer server = TestHost.server();

		// This uses assertSame, not assertEquals: the object looked up by name must be the very
		// instance held in the static field.
		assertSame(BlockRegistry.fae_stone, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("som", "fae_stone")));
		assertSame(ItemRegistry.wand_apprentice, ForgeRegistries.ITEMS.getValue(new ResourceLocation("som", "wand_apprentice")));
		assertSame(ItemRegistry.itemdoor_ash, ForgeRegistries.ITEMS.getValue(new ResourceLocation("som", "itemdoor_ash")));
		// Exact counts tie the test to the current content, so adding a potion, element, school,
		// spell, specialty or catalyst recipe means updating the matching number.
		assertEquals(63, PotionRegistry.POTIONS.size());
		assertSame(PotionRegistry.basilisk_venom, ForgeRegistries.POTIONS.getValue(new ResourceLocation("som", "basilisk_venom")));
		assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("som", "frog")));
		assertTrue(GameRegistry.RECIPES.containsKey(new ResourceLocation("som", "ingotToBlock_steel")));
		// Only the first spell's namespace is checked, standing for the whole list.
		assertEquals("som", SpellRegistry.SPELLS.get(0).getResourceLocation().func_110624_b());
		assertSame(BiomeRegistry.LABYRINTH, ForgeRegistries.BIOMES.getValue(new ResourceLocation("som", "labyrinth")));
		// The Fae Grove dimension id must be registered with Forge.
		assertTrue(DimensionManager.isDimensionRegistered(DimensionRegistry.DIMENSION_FAE_GROVE));
		assertNotNull(CapabilityManaData.MANA_DATA_CAPABILITY);
		assertNotNull(CapabilityRegistry.CAPABILITY_WORKER);
		assertNotNull(PacketHandler.INSTANCE);
		assertEquals(16, BannerPattern.values().length);
		// A path without a namespace resolves under minecraft, so this loot function must be
		// registered there.
		assertNotNull(LootFunctionManager.func_186583_a(new ResourceLocation("random_spell_note")));
		assertEquals(16, MagicElementRegistry.ELEMENTS.size());
		assertEquals(6, MagicSchoolRegistry.SCHOOLS.size());
		assertEquals(8, SpellRegistry.SPELLS.size());
		// Lists without a fixed size are only required to be non-empty.
		assertFalse(BookPageRegistry.BASIC_MAGIC_BOOK.isEmpty());
		assertEquals(4, SpecialtyRegistry.SPECIALTIES.size());
		assertFalse(QuestRegistry.QUESTS.isEmpty());
		assertFalse(RecipeRegistry.teaRecipes.isEmpty());
		assertFalse(RecipeRegistry.mortnpestRecipes.isEmpty());
		assertEquals(16, RecipeRegistry.catalystRecipes.size());
		assertFalse(RecipeRegistry.ritualRecipes.isEmpty());
		assertFalse(OreDictionary.getOres("ingotSteel").isEmpty());
		assertNotNull(SOMSoundHandler.PAGE_FLIP);
		// Each name must be a key in the server command manager's map; passing the name as the
		// message shows which one is missing.
		for (String command : new String[] {"tpdim", "tpbio", "addmagic", "resetmagic", "somweather", "mastermagic"})
		{
			assertTrue(server.func_71187_D().func_71555_a().containsKey(command), command);
		}
	}
}
