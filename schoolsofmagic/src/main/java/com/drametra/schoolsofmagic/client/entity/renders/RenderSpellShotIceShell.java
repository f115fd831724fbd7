/*
 * Draws the ice shell spell shot as a RenderSprite quad with its own texture; the 0.5 scale makes
 * it half a block square.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotIceShell;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSpellShotIceShell extends RenderSprite<EntitySpellShotIceShell>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/spell_shot_ice_shell.png");

	public RenderSpellShotIceShell(RenderManager manager)
	{
		super(manager, TEXTURES, 0.5F);
	}
}
