package com.drametra.schoolsofmagic.client.tileentity;

import com.drametra.schoolsofmagic.client.tileentity.models.ModelSpellForge;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

// Draws the spell forge model over its block. Entity models hang upside down from y 24, so the
// model is flipped and moved up by one and a half blocks to stand on the block's floor.
public class TileEntitySpellForgeRenderer extends TileEntitySpecialRenderer<TileEntitySpellForge> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("som:textures/blocks/spell_forge.png");
	private final ModelSpellForge model = new ModelSpellForge();
	/**
	 * This counter belongs to the one renderer, so every forge drawn advances the same value. It
	 * counts draws, not game ticks.
	 */
	private int ticks;

	@Override
	public void func_192841_a(TileEntitySpellForge te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
		this.func_147499_a(TEXTURE);
		this.model.renderAll(ticks++, te);
		// The pop matches the push above, so the translate and rotate do not carry over into later
		// renders.
		GlStateManager.func_179121_F();
	}
}
