/*
 * Registers the mod's loot table locations under the som namespace so the game knows about them,
 * and keeps most of the returned locations in static fields for other code to use. LootTableList's
 * registration hands back the same ResourceLocation it was given, and that is what gets stored.
 */
package com.drametra.schoolsofmagic.common.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandlers 
{

	public static ResourceLocation CENTAUR;
	public static ResourceLocation MERMAID;
	/**
	 * These locations stay null until initLootTables assigns them, and
	 * RegistryHandler.preInitRegistries is what calls it.
	 */
	public static ResourceLocation FROG;
	public static ResourceLocation PHOENIX;
	public static ResourceLocation BOOKS;
	public static ResourceLocation BAD_BOOKS;
	public static ResourceLocation SEEDS;
	public static ResourceLocation LEGENDARY_DROPS;
	public static ResourceLocation MOB_DROPS;
	public static ResourceLocation VALUABLE_INGOTS;
	public static ResourceLocation VALUABLE_GEMS;
	public static ResourceLocation BOTTLE;

	public static void initLootTables()
	{
		// The four numbered book tables are registered so the game knows them, but their returned
		// locations are not kept in any field here.
		LootTableList.func_186375_a(new ResourceLocation("som", "books1"));
		LootTableList.func_186375_a(new ResourceLocation("som", "books2"));
		LootTableList.func_186375_a(new ResourceLocation("som", "books3"));
		LootTableList.func_186375_a(new ResourceLocation("som", "books4"));

		FROG = LootTableList.func_186375_a(new ResourceLocation("som", "frog"));
		PHOENIX = LootTableList.func_186375_a(new ResourceLocation("som", "phoenix"));
		BOOKS = LootTableList.func_186375_a(new ResourceLocation("som", "books"));
		BAD_BOOKS = LootTableList.func_186375_a(new ResourceLocation("som", "bad_books"));
		SEEDS = LootTableList.func_186375_a(new ResourceLocation("som", "seeds"));
		LEGENDARY_DROPS = LootTableList.func_186375_a(new ResourceLocation("som", "legendary_drops"));
		MOB_DROPS = LootTableList.func_186375_a(new ResourceLocation("som", "mob_drops"));
		VALUABLE_INGOTS = LootTableList.func_186375_a(new ResourceLocation("som", "valuable_ingots"));
		VALUABLE_GEMS = LootTableList.func_186375_a(new ResourceLocation("som", "valuable_gems"));
		BOTTLE = LootTableList.func_186375_a(new ResourceLocation("som", "bottles"));
		
	}

}
