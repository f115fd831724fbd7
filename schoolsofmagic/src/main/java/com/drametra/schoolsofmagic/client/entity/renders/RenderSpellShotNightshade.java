/*
 * Draws the nightshade spell shot as a RenderSprite quad with its own texture; the 0.5 scale makes
 * it half a block square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotNightshade;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSpellShotNightshade extends RenderSprite<EntitySpellShotNightshade>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/spell_shot_nightshade.png");

	public RenderSpellShotNightshade(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
