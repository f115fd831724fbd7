/*
 * Draws the potion shot with the sprite renderer, using the potion shot texture and 0.5 as the
 * size given to the sprite renderer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityPotionShot;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPotionShot extends RenderSprite<EntityPotionShot>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/potion_shot.png");

	public RenderPotionShot(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
