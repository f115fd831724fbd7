// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int index);

	void func_70299_a(int index, ItemStack stack);

	/**
	 * The game's interface declares these without defaults.
	 */
	default ItemStack func_70298_a(int index, int count) {
		ItemStack taken = func_70301_a(index).func_77979_a(count);
		func_70296_d();
		return taken;
	}

	default int func_70297_j_() {
		return 64;
	}

	default void func_70296_d() {}
}
