/*
 * Wires the mod's content into Forge. Static event handlers, found through the class annotation,
 * hand the item, block and potion lists from the registry classes to Forge's registries. The model
 * handler also asks each item or block that implements IHasModel to register its model.
 * preInitRegistries, initRegistries and postInitRegistries set up everything else in a fixed
 * order, and serverRegistries adds the mod's commands when a server starts. The class holds no
 * state of its own.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.commands.CommandAddMagic;
import com.drametra.schoolsofmagic.common.commands.CommandBiomeTeleport;
import com.drametra.schoolsofmagic.common.commands.CommandDimensionalTeleport;
import com.drametra.schoolsofmagic.common.commands.CommandMasterMagic;
import com.drametra.schoolsofmagic.common.commands.CommandResetMagic;
import com.drametra.schoolsofmagic.common.commands.CommandWeather;
import com.drametra.schoolsofmagic.common.compat.CompatOreDictionary;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.compat.config.ConfigRecipes;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.entity.DryadQuests;
import com.drametra.schoolsofmagic.common.entity.EntityEvents;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.potions.EffectEvents;
import com.drametra.schoolsofmagic.common.registries.BasinRecipeRegistry;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.BookPageRegistry;
import com.drametra.schoolsofmagic.common.registries.BuyableRegistry;
import com.drametra.schoolsofmagic.common.registries.CapabilityRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.registries.EntityRegistry;
import com.drametra.schoolsofmagic.common.registries.FurnaceRecipeRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.registries.MortarRecipeRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.drametra.schoolsofmagic.common.registries.QuestRegistry;
import com.drametra.schoolsofmagic.common.registries.RitualRecipeRegistry;
import com.drametra.schoolsofmagic.common.registries.RitualRegistry;
import com.drametra.schoolsofmagic.common.registries.SOMEvents;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.registries.StructureRegistry;
import com.drametra.schoolsofmagic.common.registries.TeaRecipeRegistry;
import com.drametra.schoolsofmagic.common.registries.WorldGeneratorRegistry;
import com.drametra.schoolsofmagic.common.spells.SpellEvent;
import com.drametra.schoolsofmagic.common.world.chunk.ChunkLoadingCallback;
import com.drametra.schoolsofmagic.common.world.weather.WeatherHandler;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod.EventBusSubscriber
public class RegistryHandler 
{
	
	/**
	 * Registers whatever ItemRegistry.ITEMS holds when Forge opens the item registry; items added
	 * to the list after this event are not registered here.
	 */
	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event)
	{
		// registerAll takes varargs, so the list is copied into a typed array; the empty array
		// only tells toArray the element type.
		event.getRegistry().registerAll(ItemRegistry.ITEMS.toArray(new Item[0]));
	}
	
	/**
	 * Forge opens the block registry before the item registry, so this list is handed over first.
	 */
	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().registerAll(BlockRegistry.BLOCKS.toArray(new Block[0]));
	}
	
	@SubscribeEvent
	public static void onPotionRegister(RegistryEvent.Register<Potion> event)
	{
		event.getRegistry().registerAll(PotionRegistry.POTIONS.toArray(new Potion[0]));
	}
	
	/**
	 * Items and blocks that do not implement IHasModel are skipped and get no model from here.
	 */
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event)
	{
		for(Item item : ItemRegistry.ITEMS)
		{
			if(item instanceof IHasModel)
			{
				((IHasModel)item).registerModels();
			}
		}
		for(Block block : BlockRegistry.BLOCKS)
		{
			if(block instanceof IHasModel)
			{
				((IHasModel)block).registerModels();
			}
		}
	}
	
	/**
	 * Register capabilities, dimensions, entities, network messages, loot tables, etc.
	 */
	public static void preInitRegistries()
	{
		ConfigRecipes.preinit();
		CapabilityRegistry.registerCapabilities();
		PatternHandler.initCraftingBanners();
		SOMConfig.preInit();
		WorldGeneratorRegistry.mainRegistry();
		DimensionRegistry.registerDimensions();
		EntityRegistry.registerEntities();
		// The GUI handler is bound to SchoolsOfMagic.instance, so that instance must already be
		// set when this runs.
		NetworkRegistry.INSTANCE.registerGuiHandler(SchoolsOfMagic.instance, new GuiHandler());
		// Messages go on a channel named som, the same string used as the loot table namespace.
		PacketHandler.registerMessages("som");
		StructureRegistry.initStructures();
		LootTableHandlers.initLootTables();
		// Forge grants forced-chunk tickets only to a mod that has set a loading callback, so this
		// must come before the mod requests any ticket.
		ForgeChunkManager.setForcedChunkLoadingCallback(SchoolsOfMagic.instance, new ChunkLoadingCallback());
		// The compat step runs only when a mod with id dynamictrees is loaded; the same check
		// guards the init-stage step.
		if(Loader.isModLoaded("dynamictrees"))
		{
			DynamicTreesCompat.preInitDynamicTreesCompat();
		}
		BiomeRegistry.registerBiomes();
		// Registers loot function serializers so loot table JSON can name these functions. They
		// must be in place before any table that uses them is parsed.
		LootFunctionManager.func_186582_a(new SetRandomSpellModifier.Serializer());
		LootFunctionManager.func_186582_a(new SetRandomSpellNote.Serializer());
		LootFunctionManager.func_186582_a(new SetRandomSpell.Serializer());
	}
	
	/**
	 * Register event handlers, recipes, quests, spells, etc.
	 */
	public static void initRegistries()
	{
		// Handlers are registered as instances, so their non-static @SubscribeEvent methods
		// receive events.
		SOMSoundHandler.init();
		MinecraftForge.EVENT_BUS.register(new SOMEvents());
		MinecraftForge.EVENT_BUS.register(new WeatherHandler());
		MinecraftForge.EVENT_BUS.register(new EffectEvents());
		MinecraftForge.EVENT_BUS.register(new EntityEvents());
		MinecraftForge.EVENT_BUS.register(new SpellEvent());
		CompatOreDictionary.registerOreDicts();
		EntityEvents.registerLayers();
		// When the tea recipe file is absent, the built-in recipes are set up from code first.
		// When the file exists, TeaRecipeRegistry.init is skipped and only the file is read.
		if(!ConfigRecipes.teaRecipeFile.exists())
		{
			TeaRecipeRegistry.init();
		}
		ConfigRecipes.readTeaRecipeFile();
		// Mortar and pestle recipes follow the same rule: code defaults only when the file is
		// missing, then the file is read.
		if(!ConfigRecipes.mortarAndPestleRecipeFile.exists())
		{
			MortarRecipeRegistry.init();
		}
		ConfigRecipes.readMortarRecipeFile();
		DryadQuests.init();
		QuestRegistry.init();
		MagicSchoolRegistry.init();
		MagicElementRegistry.init();
		SpellRegistry.init();
		RitualRegistry.init();
		BuyableRegistry.register();
		FurnaceRecipeRegistry.initRecipes();
		RitualRecipeRegistry.register();
		BasinRecipeRegistry.register();
		BookPageRegistry.init();
		if(Loader.isModLoaded("dynamictrees"))
		{
			DynamicTreesCompat.initDynamicTreesCompat();
		}
	}
	
	public static void postInitRegistries()
	{
		CompatOreDictionary.postInit();
	}
	
	
	/**
	 * Takes the server-starting event because commands are registered each time a server starts.
	 * Each call creates six new command instances.
	 */
	public static void serverRegistries(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandDimensionalTeleport());
		event.registerServerCommand(new CommandBiomeTeleport());
		event.registerServerCommand(new CommandAddMagic());
		event.registerServerCommand(new CommandResetMagic());
		event.registerServerCommand(new CommandWeather());
		event.registerServerCommand(new CommandMasterMagic());
	}
	
}
