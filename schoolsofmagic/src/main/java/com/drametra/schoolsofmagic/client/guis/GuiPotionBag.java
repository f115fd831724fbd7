/*
 * Shows the potion bag's container, which is built from the player rather than from a block;
 * inventoryTop 129 makes the screen 212 pixels tall.
 */
package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.containers.ContainerPotionBag;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiPotionBag extends GuiSOMContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/gui/potion_bag.png");

	public GuiPotionBag(IInventory playerInventory, EntityPlayer player)
	{
		super(new ContainerPotionBag(playerInventory, player), TEXTURE, "container.som.potion_bag", 129);
	}
}
