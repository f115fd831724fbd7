/*
 * Runs on the texture-stitch pre event, before the block atlas is built. It adds a water texture
 * and four sprite locations held by ClientProxy to the atlas. It then lets the advanced wand and
 * book model loaders register their own textures in the same map. The handler needs to be
 * registered on the event bus.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.client.ClientProxy;
import com.drametra.schoolsofmagic.client.items.models.ModelAdvancedWand;
import com.drametra.schoolsofmagic.client.items.models.ModelBook;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TextureStitcher
{
    @SubscribeEvent
    public void stitcherEventPre(TextureStitchEvent.Pre event)
    {
        event.getMap().func_174942_a(new ResourceLocation("som:blocks/water_still"));
        event.getMap().func_174942_a(ClientProxy.particleTexturesLocation);
        event.getMap().func_174942_a(ClientProxy.fire_ring);
        event.getMap().func_174942_a(ClientProxy.fire_plume);
        event.getMap().func_174942_a(ClientProxy.snow_flake);

        // Both loaders get the same atlas, so their sprites end up on the sheet being stitched
        // now.
        ModelAdvancedWand.LoaderAdvancedWand.INSTANCE.register(event.getMap());
        ModelBook.LoaderBook.INSTANCE.register(event.getMap());
    }

}
