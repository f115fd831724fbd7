/*
 * Gives each machine screen the same drawing steps: a darkened world, the background texture, a
 * centred localised title and the inventory label. Subclasses supply only the container, texture,
 * title key and inventoryTop.
 */
package com.drametra.schoolsofmagic.client.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

// Shared container screen. inventoryTop is the y of the first player slot row, as in the container;
// the screen ends 83 pixels below it.
public class GuiSOMContainer extends GuiContainer
{
	private final ResourceLocation texture;
	private final String title;
	private final int inventoryTop;

	public GuiSOMContainer(Container container, ResourceLocation texture, String title, int inventoryTop)
	{
		super(container);
		this.texture = texture;
		this.title = title;
		this.inventoryTop = inventoryTop;
		// The height comes from the slot row: inventoryTop 133 gives 216.
		this.field_147000_g = inventoryTop + 83;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Drawn first so the dim backdrop sits under the panel and the slots.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.texture);
		// Copies the texture from its top-left corner at the panel's width and height, so the
		// image must be laid out there.
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String name = I18n.func_135052_a(this.title);
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		// Placed 11 pixels above the first player row, at y 122 when inventoryTop is 133.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.inventoryTop - 11, 4210752);
	}
}
