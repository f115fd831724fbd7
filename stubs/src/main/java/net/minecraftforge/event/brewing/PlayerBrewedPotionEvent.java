// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.brewing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerBrewedPotionEvent extends PlayerEvent {
	private final ItemStack stack;

	public PlayerBrewedPotionEvent(EntityPlayer player, ItemStack stack) {
		super(player);
		this.stack = stack;
	}
}
