/*
 * Draws humans as normal-sized bipeds; through RenderHumanoid this gives a 0.5 shadow and adds the
 * wand layer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityHuman;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderHuman extends RenderHumanoid<EntityHuman>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/human.png");

	public RenderHuman(RenderManager manager)
	{
		super(manager, TEXTURES, 1.0F);
	}
}
