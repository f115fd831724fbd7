/*
 * Draws the whispers magic circle with the sprite renderer, using its own texture and 3.0 as the
 * size given to the sprite renderer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleWhispers;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMagicCircleWhispers extends RenderSprite<EntityMagicCircleWhispers>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/magic_circle_whispers.png");

	public RenderMagicCircleWhispers(RenderManager manager)
	{
		super(manager, TEXTURES, 3.0F);
	}
}
