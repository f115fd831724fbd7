/*
 * Draws a biped model with one texture at a chosen size. The size scales both the drawn model and
 * the shadow: size 2.0 gives a shadow of 1.0 and a model twice as large. Subclasses that need a
 * texture per entity override the texture method; the size and the wand layer always come from
 * here.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.layers.LayerWand;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

// Biped renderer for the mod's human-shaped creatures, drawn at the given size. Spell casters
// hold wands, so the wand layer is added to every one of them.
public class RenderHumanoid<T extends EntityLiving> extends RenderLiving<T>
{
	/**
	 * Texture for every entity drawn by this renderer unless a subclass overrides the texture
	 * method.
	 */
	private final ResourceLocation texture;
	private final float size;

	@SuppressWarnings("unchecked")
	public RenderHumanoid(RenderManager manager, ResourceLocation texture, float size)
	{
		super(manager, new ModelBiped(), 0.5F * size);
		this.texture = texture;
		this.size = size;
		// The renderer's entity type is the generic T, which cannot be cast directly to the type
		// LayerWand takes, so the cast goes through a wildcard first.
		this.func_177094_a(new LayerWand((RenderLivingBase<EntityLivingBase>) (RenderLivingBase<?>) this));
	}

	@Override
	protected ResourceLocation func_110775_a(T entity)
	{
		return this.texture;
	}

	@Override
	protected void func_77043_a(T entityLiving, float ageInTicks, float rotationYaw, float partialTicks)
	{
		super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
		// Scales after the superclass's rotations, so the model grows or shrinks about its own
		// origin in its rotated frame.
		GlStateManager.func_179152_a(this.size, this.size, this.size);
	}
}
