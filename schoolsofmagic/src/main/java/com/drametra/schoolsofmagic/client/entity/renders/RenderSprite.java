/*
 * Draws each entity of a type as one textured quad. The constructor fixes the texture and the
 * scale, and func_110775_a feeds the base class's texture binding. The render method wraps every
 * GL change in a matrix push and pop.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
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

	/**
	 * Read each frame, so a subclass may override it to size each entity; by default it returns
	 * the size given to the constructor.
	 */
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
		// The quad is one unit wide before scaling: size 0.5 gives a half-block square and 3.0 a
		// three-block one.
		float size = this.getSize(entity);
		GlStateManager.func_179152_a(size, size, size);
		// Turned to face the viewer before the quad is drawn.
		GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b((float) (this.field_76990_c.field_78733_k.field_74320_O == 2 ? -1 : 1) * this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179147_l();
		this.func_180548_c(entity);
		Tessellator tessellator = Tessellator.func_178181_a();
		tessellator.func_178180_c().func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// v is 1 at the bottom corners so the texture stands upright; the quad is centred on the
		// entity's position.
		tessellator.func_178180_c().func_181662_b(-0.5D, -0.5D, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
		tessellator.func_178180_c().func_181662_b(0.5D, -0.5D, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
		tessellator.func_178180_c().func_181662_b(0.5D, 0.5D, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
		tessellator.func_178180_c().func_181662_b(-0.5D, 0.5D, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
		// Runs after the pop, so whatever the base renderer adds is not scaled or turned with the
		// sprite.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
