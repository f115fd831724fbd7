/*
 * Draws the thorn ring as a RenderSprite quad with its own texture; the 3.0 scale makes it three
 * blocks square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityThornRing;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderThornRing extends RenderSprite<EntityThornRing>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/thorn_ring.png");

	public RenderThornRing(RenderManager manager)
	{
		super(manager, TEXTURES, 3.0F);
	}
}
