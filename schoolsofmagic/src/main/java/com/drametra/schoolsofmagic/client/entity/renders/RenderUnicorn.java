/*
 * Renders unicorns through RenderLiving with the vanilla cow model, so the body shape is a cow's
 * and only the texture is the unicorn's own; 0.75 is the shadow size handed to the base class.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityUnicorn;

import net.minecraft.client.model.ModelCow;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

// Four-legged body with one fixed texture.
public class RenderUnicorn extends RenderLiving<EntityUnicorn>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/unicorn.png");

	public RenderUnicorn(RenderManager manager)
	{
		super(manager, new ModelCow(), 0.75F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityUnicorn entity)
	{
		return TEXTURES;
	}
}
