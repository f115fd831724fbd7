/*
 * Draws the shadow eye projectile as a RenderSprite quad with its own texture at scale 1.0, one
 * block square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityShadowEye;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderShadowEye extends RenderSprite<EntityShadowEye>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/shadow_eye.png");

	public RenderShadowEye(RenderManager manager)
	{
		super(manager, TEXTURES, 1.0F);
	}
}
