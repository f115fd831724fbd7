/*
 * Draws the alarm magic circle with the sprite renderer, using its own texture and 3.0 as the size
 * given to the sprite renderer.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleAlarm;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMagicCircleAlarm extends RenderSprite<EntityMagicCircleAlarm>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/magic_circle_alarm.png");

	public RenderMagicCircleAlarm(RenderManager manager)
	{
		super(manager, TEXTURES, 3.0F);
	}
}
