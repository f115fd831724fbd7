// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public enum BannerPattern {
	/**
	 * No patterns are defined here; Minecraft defines many.
	 */
	;

	private final String fileName;
	private final String hashname;
	private final ItemStack patternCraftingStack;

	BannerPattern(String fileName, String hashname, ItemStack craftingStack) { this.fileName = fileName; this.hashname = hashname; this.patternCraftingStack = craftingStack; }

	@Override public String toString() { return fileName + " (" + hashname + ", " + patternCraftingStack + ")"; }
}
