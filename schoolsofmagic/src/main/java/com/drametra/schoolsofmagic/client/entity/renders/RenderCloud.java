package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

// The cloud's quad grows with its radius, so it always covers the area it affects.
public class RenderCloud extends RenderSprite<EntityCloud>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/cloud.png");

	public RenderCloud(RenderManager manager)
	{
		super(manager, TEXTURES, 1.0F);
	}

	@Override
	protected float getSize(EntityCloud entity)
	{
		// The radius is half the width, so radius 1.5 gives a quad 3.0 across.
		return entity.getRadius() * 2.0F;
	}
}
