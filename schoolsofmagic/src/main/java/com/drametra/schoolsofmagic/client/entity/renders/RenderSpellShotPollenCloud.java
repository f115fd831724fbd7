/*
 * Draws the pollen cloud spell shot as a RenderSprite quad with its own texture; the 0.5 scale
 * makes the cloud half a block square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotPollenCloud;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSpellShotPollenCloud extends RenderSprite<EntitySpellShotPollenCloud>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/spell_shot_pollen_cloud.png");

	public RenderSpellShotPollenCloud(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
