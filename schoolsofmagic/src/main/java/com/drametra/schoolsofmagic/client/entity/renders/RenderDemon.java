/*
 * Draws demons as bipeds scaled to 1.2, which through RenderHumanoid gives a shadow of 0.6 and
 * adds the wand layer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityDemon;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDemon extends RenderHumanoid<EntityDemon>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/demon.png");

	public RenderDemon(RenderManager manager)
	{
		super(manager, TEXTURES, 1.2F);
	}
}
