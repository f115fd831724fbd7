/*
 * Draws the sphinx with ModelSphinx, one fixed texture and a shadow size of 0.3. The rotation
 * override only forwards to the parent with unchanged arguments.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.model.ModelSphinx;
import com.drametra.schoolsofmagic.common.entity.EntitySphinx;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSphinx extends RenderLiving<EntitySphinx>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/sphinx.png");

    public RenderSphinx(RenderManager rendermanagerIn)
    {
        super(rendermanagerIn, new ModelSphinx(), 0.3F);
    }

    /**
     * The entity is ignored, so all sphinxes share this single texture.
     */
    protected ResourceLocation func_110775_a(EntitySphinx entity)
    {
        return TEXTURES;
    }
    
    @Override
    protected void func_77043_a(EntitySphinx entityLiving, float limbSwing, float rotationYaw, float partialTicks)
    {
        super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
    }
}
