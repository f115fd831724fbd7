/*
 * Draws whatever the squeakard holds in its main hand as a small item in front of its body.
 * Nothing is drawn for an empty hand. The item is positioned with fixed offsets after the
 * renderer's own transform, inside a pushed matrix, so the model's later parts are not moved.
 */
package com.drametra.schoolsofmagic.client.entity.layers;

import com.drametra.schoolsofmagic.client.entity.renders.RenderSqueakard;
import com.drametra.schoolsofmagic.common.entity.EntitySqueakard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.item.ItemStack;

// Draws the item in the squeakard's main hand between its front paws.
public class LayerSqueakardHeldItem implements LayerRenderer<EntitySqueakard> {

    /**
     * Kept only to apply the renderer's transform before placing the item.
     */
    private final RenderSqueakard renderer;

    public LayerSqueakardHeldItem(RenderSqueakard renderer) {
        this.renderer = renderer;
    }

    /**
     * Called once per frame for each squeakard; the animation arguments are not used, so the item
     * does not follow the paws.
     */
    public void func_177141_a(EntitySqueakard entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity.func_184614_ca();

        // An empty stack returns early, so nothing is pushed and nothing needs popping.
        if (!stack.func_190926_b()) {
            GlStateManager.func_179094_E();
            // The renderer's own offset lifts the item to paw height before it is shrunk.
            this.renderer.func_82422_c();
            // Raises the item 1.1 and moves it 0.2 forward, turns it 90 degrees about X so it lies
            // flat, then scales it to 0.375 of its size.
            GlStateManager.func_179109_b(0.0F, 1.1F, -0.2F);
            GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179152_a(0.375F, 0.375F, 0.375F);
            // Draws the stack with the ground transform, the one used for items lying in the
            // world.
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.GROUND);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Returning false keeps the entity's hurt tint from being applied to the held item.
     */
    public boolean func_177142_b() {
        return false;
    }
}
