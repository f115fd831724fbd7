package com.drametra.schoolsofmagic.client.items.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Leggings layer; the pieces hang from the vanilla body and leg parts so they move with them.
 */
public class ModelObsidianArmorLayer2 extends ModelBiped {
    public ModelRenderer leggingR;
    public ModelRenderer body_leggings;
    public ModelRenderer leggingL;

    public ModelObsidianArmorLayer2() {
        this.field_187075_l = ModelBiped.ArmPose.EMPTY;
        this.field_187076_m = ModelBiped.ArmPose.EMPTY;
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // Both leggings use the same texture region at 0, 32, so they share one texture area.
        this.leggingR = new ModelRenderer(this, 0, 32);
        this.leggingR.func_78793_a(0.0F, -1.0F, 0.0F);
        this.leggingR.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 13, 5, 0.0F);
        this.body_leggings = new ModelRenderer(this, 0, 52);
        this.body_leggings.func_78793_a(0.0F, 1.0F, 0.0F);
        this.body_leggings.func_78790_a(-4.5F, 0.0F, -2.5F, 9, 11, 5, 0.0F);
        this.leggingL = new ModelRenderer(this, 0, 32);
        this.leggingL.func_78793_a(0.0F, -1.0F, 0.0F);
        this.leggingL.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 13, 5, 0.0F);

        // Adding the children to the biped parts is what makes them render and animate.
        this.field_78115_e.func_78792_a(body_leggings);
        this.field_178722_k.func_78792_a(leggingL);
        this.field_178721_j.func_78792_a(leggingR);
    }

    public void func_78088_a(Entity entity, float limbTime, float prevAmplitude, float lastAmplitude, float amplitudeDiff, float netYawHead, float rotationYaw) {
        super.func_78088_a(entity, limbTime, prevAmplitude, lastAmplitude, amplitudeDiff, netYawHead, rotationYaw);
    }

    /**
     * Sets absolute rotations in radians; nothing in this class calls it.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Sets the model's various rotation angles. For bipeds, limbSwing and limbSwingAmount are used for animating the
     * movement of arms and legs, where limbSwing represents the time(so that arms and legs swing back and forth) and
     * limbSwingAmount represents how "far" arms and legs can swing at most.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Skips pose updates when there is no entity, so the parts keep their last angles.
        if (entityIn != null) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    }
}
