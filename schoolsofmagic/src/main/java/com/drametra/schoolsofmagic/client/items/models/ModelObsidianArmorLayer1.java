/*
 * Builds an obsidian armor biped model: a helm with three spikes, a body with a gem, two arms each
 * carrying one spike, and two boots. Every part hangs as a child of one of the inherited biped
 * parts, so it follows that part's pose when the biped is posed and rendered. The class adds no
 * animation of its own.
 */
package com.drametra.schoolsofmagic.client.items.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelObsidianArmorLayer1 extends ModelBiped {
    public ModelRenderer armR;
    public ModelRenderer bootR;
    public ModelRenderer helm;
    public ModelRenderer body;
    public ModelRenderer armL;
    public ModelRenderer bootL;
    public ModelRenderer spikeR;
    public ModelRenderer spike_center;
    public ModelRenderer spikeL;
    public ModelRenderer spikeR_1;
    public ModelRenderer gem;
    public ModelRenderer spikeL_1;

    public ModelObsidianArmorLayer1() {
        // Both arm poses start EMPTY, so no held-item pose applies until something sets them.
        this.field_187075_l = ModelBiped.ArmPose.EMPTY;
        this.field_187076_m = ModelBiped.ArmPose.EMPTY;
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // Each ModelRenderer takes this model and a texture offset; spikeR, spikeR_1, spikeL and
        // gem share offset 113,70, while spikeL_1 uses 113,76.
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-5.0F, -1.0F, -3.0F, 10, 14, 6, 0.0F);
        this.bootR = new ModelRenderer(this, 104, 50);
        this.bootR.func_78793_a(0.0F, 0.5F, 0.0F);
        this.bootR.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F);
        this.spikeR_1 = new ModelRenderer(this, 113, 70);
        this.spikeR_1.func_78793_a(3.0F, -10.0F, -5.0F);
        this.spikeR_1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 1, 0.0F);
        this.spike_center = new ModelRenderer(this, 105, 70);
        this.spike_center.func_78793_a(0.0F, -6.0F, -5.0F);
        this.spike_center.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 9, 1, 0.0F);
        this.helm = new ModelRenderer(this, 32, 0);
        this.helm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helm.func_78790_a(-5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F);
        this.armL = new ModelRenderer(this, 52, 26);
        this.armL.func_78793_a(0.0F, -1.0F, 0.0F);
        this.armL.func_78790_a(-2.0F, -2.0F, -3.0F, 6, 14, 6, 0.0F);
        this.spikeR = new ModelRenderer(this, 113, 70);
        this.spikeR.func_78793_a(-1.0F, -2.0F, 0.0F);
        this.spikeR.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 4, 1, 0.0F);
        // spikeR and spikeL_1 get the same quarter turns on X and Y and opposite Z angles of about
        // 0.3187, so the two arm spikes mirror each other.
        this.setRotateAngle(spikeR, 1.5707963267948966F, 1.5707963267948966F, 0.31869712141416456F);
        this.spikeL_1 = new ModelRenderer(this, 113, 76);
        this.spikeL_1.func_78793_a(1.0F, -2.0F, 0.0F);
        this.spikeL_1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 1, 0.0F);
        this.setRotateAngle(spikeL_1, 1.5707963267948966F, 1.5707963267948966F, -0.31869712141416456F);
        this.gem = new ModelRenderer(this, 113, 70);
        this.gem.func_78793_a(0.0F, 4.0F, -2.5F);
        this.gem.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 3, 1, 0.0F);
        this.spikeL = new ModelRenderer(this, 113, 70);
        this.spikeL.func_78793_a(-3.0F, -10.0F, -5.0F);
        this.spikeL.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 1, 0.0F);
        this.armR = new ModelRenderer(this, 24, 26);
        this.armR.func_78793_a(0.0F, -1.0F, 0.0F);
        this.armR.func_78790_a(-4.0F, -2.0F, -3.0F, 6, 14, 6, 0.0F);
        this.bootL = new ModelRenderer(this, 104, 50);
        this.bootL.func_78793_a(0.0F, 0.5F, 0.0F);
        this.bootL.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F);
        // Spikes and gem are added as children of helm, the arms and body, so they move with those
        // parts.
        this.helm.func_78792_a(spikeR_1);
        this.helm.func_78792_a(spike_center);
        this.armR.func_78792_a(spikeR);
        this.armL.func_78792_a(spikeL_1);
        this.body.func_78792_a(gem);
        this.helm.func_78792_a(spikeL);
        // The armor parts are then hung under the inherited biped parts, which the superclass
        // poses and renders.
        this.field_78116_c.func_78792_a(helm);
        this.field_78115_e.func_78792_a(body);
        this.field_178724_i.func_78792_a(armL);
        this.field_178723_h.func_78792_a(armR);
        this.field_178722_k.func_78792_a(bootL);
        this.field_178721_j.func_78792_a(bootR);

        // This inherited part has field_78807_k set true, while every other inherited part keeps
        // its default.
        this.field_178720_f.field_78807_k = true;
    }

    /**
     * Only delegates to the superclass, which renders the inherited parts and with them their
     * children.
     */
    public void func_78088_a(Entity entity, float limbTime, float prevAmplitude, float lastAmplitude, float amplitudeDiff, float netYawHead, float rotationYaw) {
        super.func_78088_a(entity, limbTime, prevAmplitude, lastAmplitude, amplitudeDiff, netYawHead, rotationYaw);
    }

    /**
     * Sets the three rotation angle fields directly; within this class it is called only while the
     * constructor builds the arm spikes.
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
        // With a null entity the superclass is skipped, so the angles keep their last values
        // instead of being recomputed.
        if (entityIn != null) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    }
}
