// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
	// Drops the stack as an item entity at the block (in the middle of it), unless it is empty.
	public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
		if(stack.func_190926_b() || worldIn.field_72995_K)
			return;
		// The game scatters random chunks with random offset and motion instead.
		worldIn.func_72838_d(new EntityItem(worldIn, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l()));
		stack.func_190920_e(0);
	}
}
