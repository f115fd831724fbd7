/*
 * Shows the cauldron's container above the player inventory with its own background and title key;
 * inventoryTop 159 makes the screen 242 pixels tall.
 */
package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.containers.ContainerCauldron;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiCauldron extends GuiSOMContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/gui/cauldron.png");

	public GuiCauldron(IInventory playerInventory, TileEntityCauldron te)
	{
		super(new ContainerCauldron(playerInventory, te), TEXTURE, "container.som.cauldron", 159);
	}
}
