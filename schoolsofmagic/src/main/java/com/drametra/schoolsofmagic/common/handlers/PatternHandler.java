/*
 * Adds sixteen banner patterns to the game, one per magic type, each crafted with that type's gem
 * dust. initCraftingBanners builds one ItemStack per type and passes it, with a lowercase name, to
 * addCraftingPattern. That method grows the BannerPattern enum at runtime through Forge's
 * EnumHelper and returns the new constant.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.BannerPattern;
import net.minecraftforge.common.util.EnumHelper;

public class PatternHandler 
{

	/**
	 * The stack's metadata is the EnumMagicType index, so it picks which gem dust variant each
	 * pattern is tied to. The stack count is 1 in every call.
	 */
	public static void initCraftingBanners()
	{
		PatternHandler.addCraftingPattern("pyromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.PYROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("heliomancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.HELIOMANCY.getIndex()));
		PatternHandler.addCraftingPattern("aeromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.AEROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("geomancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.GEOMANCY.getIndex()));
		PatternHandler.addCraftingPattern("animancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.ANIMANCY.getIndex()));
		PatternHandler.addCraftingPattern("electromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.ELECTROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("hydromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.HYDROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("chaotics", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.CHAOTICS.getIndex()));
		PatternHandler.addCraftingPattern("spectromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.SPECTROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("auramancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.AURAMANCY.getIndex()));
		PatternHandler.addCraftingPattern("astromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.ASTROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("infernality", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.INFERNALITY.getIndex()));
		PatternHandler.addCraftingPattern("hieromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.HIEROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("umbramancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.UMBRAMANCY.getIndex()));
		PatternHandler.addCraftingPattern("necromancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.NECROMANCY.getIndex()));
		PatternHandler.addCraftingPattern("cryomancy", new ItemStack(ItemRegistry.gem_dust, 1, EnumMagicType.CRYOMANCY.getIndex()));
	}
	
	/**
	 * Forge's EnumHelper.addEnum creates a new BannerPattern constant by reflection. The constant
	 * takes the upper-cased name, and the three values are passed to the matching BannerPattern
	 * constructor. For example, "pyromancy" becomes constant PYROMANCY, with file name
	 * som_pyromancy and hash name som.pyromancy.
	 */
	public static BannerPattern addCraftingPattern(String name, ItemStack craftingStack)
	{
		// The parameter types must line up, in order, with a BannerPattern constructor taking two
		// strings and an ItemStack, or addEnum cannot find one to call.
		Class<?>[] paramTypes = {String.class, String.class, ItemStack.class};
		Object[] paramValues = {"som_"+name, "som."+name, craftingStack};
		return EnumHelper.addEnum(BannerPattern.class, name.toUpperCase(), paramTypes, paramValues);
	}
	
	
}
