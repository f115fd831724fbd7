/*
 * Draws the squeakard with ModelSqueakard and a held-item layer. Each entity's texture is built by
 * stacking several image layers, and the result is cached by name so that each distinct layered
 * texture is registered only once.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.client.entity.layers.LayerSqueakardHeldItem;
import com.drametra.schoolsofmagic.client.entity.model.ModelSqueakard;
import com.drametra.schoolsofmagic.common.entity.EntitySqueakard;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.LayeredTexture;
import net.minecraft.util.ResourceLocation;

public class RenderSqueakard extends RenderLiving<EntitySqueakard>
{
    /**
     * Static, so one map is shared by every renderer instance. Entries are added here and never
     * removed.
     */
    private static final Map<String, ResourceLocation> LAYERED_LOCATION_CACHE = Maps.newHashMap();

    public RenderSqueakard(RenderManager rendermanagerIn)
    {
        super(rendermanagerIn, new ModelSqueakard(), 0.3F);
        this.func_177094_a(new LayerSqueakardHeldItem(this));
    }

    protected ResourceLocation func_110775_a(EntitySqueakard entity)
    {
        // The texture string is both the cache key and the location name. Two entities reporting
        // the same string always share one texture, even if their variant paths differ, because
        // only the first one's layers get built.
        String s = entity.getSqueakardTexture();
        ResourceLocation resourcelocation = LAYERED_LOCATION_CACHE.get(s);

        if (resourcelocation == null)
        {
            resourcelocation = new ResourceLocation(s);
            Minecraft.func_71410_x().func_110434_K().func_110579_a(resourcelocation, new LayeredTexture(entity.getVariantTexturePaths()));
            LAYERED_LOCATION_CACHE.put(s, resourcelocation);
        }

        return resourcelocation;
    }

    public void func_82422_c()
    {
        // Shifts drawing by 0.1875 units, that is 3/16, along Y.
        GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
    }
    
    @Override
    protected void func_77043_a(EntitySqueakard entityLiving, float limbSwing, float rotationYaw, float partialTicks)
    {
        super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
    }
}
