/*
 * Draws the webbed cocoon with the sprite renderer, using the cocoon texture and 1.0 as the size
 * given to the sprite renderer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityWebbedCocoon;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderCocoon extends RenderSprite<EntityWebbedCocoon>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/cocoon.png");

	public RenderCocoon(RenderManager manager)
	{
		super(manager, TEXTURES, 1.0F);
	}
}
