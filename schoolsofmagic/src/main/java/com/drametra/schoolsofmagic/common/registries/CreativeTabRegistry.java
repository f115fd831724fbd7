package com.drametra.schoolsofmagic.common.registries;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

// The mod's four creative tabs. initializeTabs() must run before any block or item is built, because
// their constructors put themselves on these tabs.
public class CreativeTabRegistry {

	public static CreativeTabs BLOCKS_TAB;
	public static CreativeTabs PLANTS_TAB;
	public static CreativeTabs MATERIALS_TAB;
	public static CreativeTabs EQUIPMENT_TAB;

	public static void initializeTabs() {
		// A second call returns at once, so the four tabs are created only once.
		if(BLOCKS_TAB != null) return;
		BLOCKS_TAB = new CreativeTabs("som_blocks") {
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built each time this method runs, not when the tab is made, so
				// fae_stone only has to exist by the first call.
				return new ItemStack(BlockRegistry.fae_stone);
			}
		};
		PLANTS_TAB = new CreativeTabs("som_plants") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlockRegistry.magic_plant);
			}
		};
		MATERIALS_TAB = new CreativeTabs("som_materials") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemRegistry.gem_dust);
			}
		};
		EQUIPMENT_TAB = new CreativeTabs("som_equipment") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemRegistry.wand_apprentice);
			}
		};
	}
}
