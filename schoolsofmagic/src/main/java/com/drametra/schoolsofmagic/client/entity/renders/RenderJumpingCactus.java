/*
 * Draws the jumping cactus with the sprite renderer, using the cactus texture and 0.5 as the size
 * given to the sprite renderer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityJumpingCactus;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderJumpingCactus extends RenderSprite<EntityJumpingCactus>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/jumping_cactus.png");

	public RenderJumpingCactus(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
