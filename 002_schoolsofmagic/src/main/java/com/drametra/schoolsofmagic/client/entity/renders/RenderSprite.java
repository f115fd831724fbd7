package com.drametra.schoolsofmagic.client.entity.renders;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

// Draws a spell entity as one camera-facing textured quad of the given size. The magic circles,
// shots, clouds and other spell objects share it and differ only in texture and size.
public class RenderSprite<T extends Entity> extends Render<T>
{
	private final ResourceLocation texture;
	private final float size;

	public RenderSprite(RenderManager manager, ResourceLocation texture, float size)
	{
		super(manager);
		this.texture = texture;
		this.size = size;
	}

	protected float getSize(T entity)
	{
		return this.size;
	}

	@Override
	protected ResourceLocation func_110775_a(T entity)
	{
		return this.texture;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179091_B();
		float size = this.getSize(entity);
		GlStateManager.func_179152_a(size, size, size);
		// Turned to face the viewer before the quad is drawn.
		GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179147_l();
		this.func_180548_c(entity);
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
