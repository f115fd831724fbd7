// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	// Same item, metadata and tag, so the two may share one stack.
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		// Unlike Forge, the stacks' capabilities are not compared.
		return !a.func_190926_b() && a.func_77969_a(b) && Objects.equals(a.func_77978_p(), b.func_77978_p());
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if(size <= 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}

	// Into the player's inventory; what does not fit is dropped at the player's feet on the server.
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		if (stack.func_190926_b() || player.field_71071_by.func_70441_a(stack) || player.field_70170_p.field_72995_K) return;
		player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, stack));
	}
}
