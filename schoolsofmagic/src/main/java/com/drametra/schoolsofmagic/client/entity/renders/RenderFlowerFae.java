/*
 * Draws flower fae as small bipeds scaled to 0.4; through RenderHumanoid this gives a 0.2 shadow
 * and the wand layer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityFlowerFae;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderFlowerFae extends RenderHumanoid<EntityFlowerFae>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/flower_fae.png");

	public RenderFlowerFae(RenderManager manager)
	{
		super(manager, TEXTURES, 0.4F);
	}
}
