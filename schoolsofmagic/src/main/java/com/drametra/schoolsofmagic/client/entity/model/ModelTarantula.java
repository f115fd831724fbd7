package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

// The pet spider's body drawn three times as large, matching the tarantula's wide shadow.
public class ModelTarantula extends ModelPetSpider {

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The push and pop keep the translate and scale from reaching anything drawn afterwards.
        GlStateManager.func_179094_E();
        // Scaled about the feet: the model's ground is 24 units down, so it is moved up by
        // twice that before growing threefold.
        GlStateManager.func_179109_b(0.0F, -2.0F * 24.0F * scale, 0.0F);
        GlStateManager.func_179152_a(3.0F, 3.0F, 3.0F);
        // The parent also sets the angles, so the animation is the same as the pet spider's, only
        // larger.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        GlStateManager.func_179121_F();
    }
}
