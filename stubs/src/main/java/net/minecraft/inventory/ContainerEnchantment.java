// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerEnchantment extends Container {
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// Always true here; the game checks the table block and the player's distance.
		return true;
	}
}
