/*
 * Draws the wisp as a RenderSprite quad with its own texture; the 0.5 scale makes it half a block
 * square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityWisp;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderWisp extends RenderSprite<EntityWisp>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/wisp.png");

	public RenderWisp(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
