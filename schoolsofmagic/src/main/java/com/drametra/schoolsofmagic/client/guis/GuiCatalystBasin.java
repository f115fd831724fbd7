/*
 * Shows the catalyst basin's container above the player inventory with its own background and
 * title key; inventoryTop 133 makes the screen 216 pixels tall.
 */
package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.containers.ContainerCatalystBasin;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCatalystBasin;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiCatalystBasin extends GuiSOMContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/gui/catalyst_basin.png");

	public GuiCatalystBasin(IInventory playerInventory, TileEntityCatalystBasin te)
	{
		super(new ContainerCatalystBasin(playerInventory, te), TEXTURE, "container.som.catalyst_basin", 133);
	}
}
