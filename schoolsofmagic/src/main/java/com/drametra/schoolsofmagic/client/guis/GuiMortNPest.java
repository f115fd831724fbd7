/*
 * Shows the mortar and pestle tile entity's container above the player inventory; inventoryTop 109
 * makes the screen 192 pixels tall.
 */
package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.containers.ContainerMortNPest;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityMortNPest;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiMortNPest extends GuiSOMContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/gui/mortnpest.png");

	public GuiMortNPest(IInventory playerInventory, TileEntityMortNPest te)
	{
		super(new ContainerMortNPest(playerInventory, te), TEXTURE, "container.som.mortnpest", 109);
	}
}
