/*
 * Forge mod entry point: each lifecycle handler runs RegistryHandler's step for that phase and
 * then the matching proxy hook, in the order written. Forge fills proxy with ClientProxy or
 * CommonProxy depending on the side, so the same calls reach side-specific code. Dynamic Trees
 * support is hooked in only when that mod is loaded.
 */
package com.drametra.schoolsofmagic;

import com.drametra.schoolsofmagic.common.CommonProxy;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.handlers.RegistryHandler;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Only llibrary is required; the other entries just order loading after com.drametra.imitationcore
 * and the Dynamic Trees mods, and before dynamictreestc, when those are present.
 */
@Mod(modid = "som", name = "Schools of Magic Mod", version = "1.0.19-mc1.12.2", guiFactory = "com.drametra.schoolsofmagic.common.compat.SOMConfigGuiFactory",dependencies = "required-after:llibrary@[1.7.9,];after:com.drametra.imitationcore@[1.0.00-mc1.12.2,];after:dynamictrees@[1.12.2-0.9.8,);after:dynamictreesbop;before:dynamictreestc", acceptedMinecraftVersions = "[1.12.2]")
public class SchoolsOfMagic
{

	@Mod.Instance("som")
	public static SchoolsOfMagic instance;
	
	@SidedProxy(clientSide = "com.drametra.schoolsofmagic.client.ClientProxy", serverSide = "com.drametra.schoolsofmagic.common.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public static void preload(FMLPreInitializationEvent PreEvent)
	{
		CreativeTabRegistry.initializeTabs();
		
		proxy.registerTileEntities();
		
		RegistryHandler.preInitRegistries();
		
		proxy.preInit();
		
		// Registering the class rather than an instance hands Forge its static handler methods,
		// and the class is only referenced once dynamictrees is present.
		if (Loader.isModLoaded("dynamictrees")) {
			MinecraftForge.EVENT_BUS.register(DynamicTreesCompat.class);	
		}
	}

	@Mod.EventHandler
	public static void load(FMLInitializationEvent Event)
	{
		RegistryHandler.initRegistries();
		
		proxy.Init();
	}

	@Mod.EventHandler
	public static void postload(FMLPostInitializationEvent PostEvent)
	{
		RegistryHandler.postInitRegistries();
		
		proxy.registerTileEntityRenders();
		
		proxy.postInit();
	}

	@Mod.EventHandler
	public static void server(FMLServerStartingEvent ServerEvent)
	{
		RegistryHandler.serverRegistries(ServerEvent);
	}
}
