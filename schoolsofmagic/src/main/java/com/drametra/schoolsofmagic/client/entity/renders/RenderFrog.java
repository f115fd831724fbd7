/*
 * Draws frogs with a cow-shaped model scaled down to 0.3 and a shadow size of 0.2. The texture is
 * chosen by the frog's type.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityFrog;

import net.minecraft.client.model.ModelCow;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

// Frogs come in the same twelve types as tadpoles; type 7 draws frog7.png. Out-of-range types
// fall back to frog0.png, as the tadpole renderer does.
public class RenderFrog extends RenderLiving<EntityFrog>
{
	/**
	 * Filled once when the class loads, so texture lookups never build new resource locations.
	 */
	private static final ResourceLocation[] TEXTURES = new ResourceLocation[12];

	static
	{
		for (int i = 0; i < TEXTURES.length; i++)
		{
			TEXTURES[i] = new ResourceLocation("som:textures/entity/frog" + i + ".png");
		}
	}

	public RenderFrog(RenderManager manager)
	{
		super(manager, new ModelCow(), 0.2F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityFrog entity)
	{
		int type = entity.getFrogType();
		// Types from 0 to 11 pick their own texture; any other value, such as -1 or 12, uses the
		// first one, so a bad type never throws.
		return type >= 0 && type < TEXTURES.length ? TEXTURES[type] : TEXTURES[0];
	}

	@Override
	protected void func_77043_a(EntityFrog entityLiving, float ageInTicks, float rotationYaw, float partialTicks)
	{
		super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
		// The scale is applied after the superclass's rotations, so it shrinks the model in its
		// rotated frame.
		GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
	}
}
