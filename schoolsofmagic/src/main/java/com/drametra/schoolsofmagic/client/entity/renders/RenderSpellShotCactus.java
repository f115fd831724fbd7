/*
 * Draws the cactus spell shot as a RenderSprite quad with its own texture, scaled by 0.5 so the
 * sprite is half a block square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotCactus;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSpellShotCactus extends RenderSprite<EntitySpellShotCactus>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/spell_shot_cactus.png");

	public RenderSpellShotCactus(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
