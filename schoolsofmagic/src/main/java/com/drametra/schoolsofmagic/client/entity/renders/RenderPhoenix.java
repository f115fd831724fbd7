/*
 * Draws the phoenix with ModelPhoenix and one fixed texture for every entity, with a shadow size
 * of 0.5. The rotation override only forwards to the parent unchanged.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.model.ModelPhoenix;
import com.drametra.schoolsofmagic.common.entity.EntityPhoenix;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPhoenix extends RenderLiving<EntityPhoenix>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/phoenix.png");

    public RenderPhoenix(RenderManager rendermanagerIn)
    {
        super(rendermanagerIn, new ModelPhoenix(), 0.5F);
    }

    /**
     * The entity is never consulted, so every phoenix is drawn with the same texture.
     */
    protected ResourceLocation func_110775_a(EntityPhoenix entity)
    {
        return TEXTURES;
    }
    
    @Override
    protected void func_77043_a(EntityPhoenix entityLiving, float limbSwing, float rotationYaw, float partialTicks)
    {
        super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
    }
}
