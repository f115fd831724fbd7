package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.containers.ContainerTeapot;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityTeapot;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

/**
 * Each screen builds a fresh ContainerTeapot over the given player inventory and teapot, with a
 * fixed texture and title key.
 */
public class GuiTeapot extends GuiSOMContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/gui/teapot.png");

	public GuiTeapot(IInventory playerInventory, TileEntityTeapot te)
	{
		super(new ContainerTeapot(playerInventory, te), TEXTURE, "container.som.teapot", 106);
	}
}
