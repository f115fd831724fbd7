// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private final String tabLabel;

	public CreativeTabs(String label) { this.tabLabel = label; }

	public abstract ItemStack func_78016_d();
	@Override public String toString() { return tabLabel; }
}
