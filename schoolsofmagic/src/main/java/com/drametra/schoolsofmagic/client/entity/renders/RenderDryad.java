package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityDryad;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

// Each dryad type has its own texture, named by the type number: type 2 draws dryad_2.png.
public class RenderDryad extends RenderHumanoid<EntityDryad>
{
	/**
	 * Only handed to the parent constructor; the override below picks each dryad's texture from
	 * its type.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/dryad_0.png");

	public RenderDryad(RenderManager manager)
	{
		super(manager, TEXTURES, 1.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDryad entity)
	{
		// The type is not clamped, so every type number needs a matching file. A new location is
		// built on each call.
		return new ResourceLocation("som:textures/entity/dryad_" + entity.getDryadType() + ".png");
	}
}
