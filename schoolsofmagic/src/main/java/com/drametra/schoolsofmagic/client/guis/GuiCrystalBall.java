package com.drametra.schoolsofmagic.client.guis;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

// Divination screen of the crystal ball: the ball fills the middle of the screen, with the name
// of the player gazing into it underneath.
public class GuiCrystalBall extends GuiScreen
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som", "textures/gui/crystal_ball.png");

	private final EntityPlayer player;

	public GuiCrystalBall(EntityPlayer player)
	{
		this.player = player;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		this.func_73729_b((this.field_146294_l - 128) / 2, (this.field_146295_m - 128) / 2, 0, 0, 128, 128);
		this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.som.crystal_ball", this.player.func_70005_c_()), this.field_146294_l / 2, (this.field_146295_m + 128) / 2 + 4, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
