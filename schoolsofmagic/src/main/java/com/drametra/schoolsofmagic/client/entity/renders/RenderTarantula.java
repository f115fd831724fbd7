/*
 * Draws the tarantula with ModelTarantula and one fixed texture. The rotation override only
 * forwards to the parent unchanged.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.model.ModelTarantula;
import com.drametra.schoolsofmagic.common.entity.EntityTarantula;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTarantula extends RenderLiving<EntityTarantula>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/tarantula.png");

    public RenderTarantula(RenderManager rendermanagerIn)
    {
        // A shadow size of 3.0, six times the 0.5 used by the pet spider and phoenix renderers.
        super(rendermanagerIn, new ModelTarantula(), 3.0F);
    }

    /**
     * The entity is ignored, so all tarantulas share this texture.
     */
    protected ResourceLocation func_110775_a(EntityTarantula entity)
    {
        return TEXTURES;
    }
    
    @Override
    protected void func_77043_a(EntityTarantula entityLiving, float limbSwing, float rotationYaw, float partialTicks)
    {
        super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
    }
}
