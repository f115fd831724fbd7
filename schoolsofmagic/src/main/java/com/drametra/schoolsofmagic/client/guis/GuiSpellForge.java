package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.containers.ContainerSpellForge;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiSpellForge extends GuiSOMContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/gui/spell_forge.png");

	public GuiSpellForge(IInventory playerInventory, TileEntitySpellForge te)
	{
		super(new ContainerSpellForge(playerInventory, te), TEXTURE, "container.som.spell_forge", 133);
	}
}
