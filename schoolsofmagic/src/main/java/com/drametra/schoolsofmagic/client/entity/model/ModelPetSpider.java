/*
 * Builds a spider model from a head, a thorax, an abdomen and eight legs on a 64×32 texture. Every
 * part is placed once in the constructor. Each frame, the render method first calls the rotation
 * method to pose the head and legs, then draws each part. All eight legs share one texture box and
 * differ only in side, pivot and angles.
 */
package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Spider with a head, a thorax, an abdomen and four legs on each side. The legs step in two
// alternating groups as the spider walks.
public class ModelPetSpider extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer thorax;
    public ModelRenderer abdomen;
    /**
     * Even indices are legs on the negative-X side and odd indices are on the positive-X side;
     * index/2 gives the pair from front to back.
     */
    public ModelRenderer[] legs = new ModelRenderer[8];

    public ModelPetSpider() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.head = new ModelRenderer(this, 32, 4);
        this.head.func_78793_a(0.0F, 15.0F, -3.0F);
        this.head.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
        this.thorax = new ModelRenderer(this, 0, 0);
        this.thorax.func_78793_a(0.0F, 15.0F, 0.0F);
        this.thorax.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F);
        this.abdomen = new ModelRenderer(this, 0, 12);
        this.abdomen.func_78793_a(0.0F, 15.0F, 9.0F);
        this.abdomen.func_78790_a(-5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F);
        // Legs 0 and 1 form the front pair and 6 and 7 the back pair.
        for (int i = 0; i < 8; i++) {
            boolean right = i % 2 == 0;
            this.legs[i] = new ModelRenderer(this, 18, 0);
            // The integer division gives pivots at Z 2, 1, 0 and -1 for pairs 0 to 3, so each pair
            // sits one unit behind the last.
            this.legs[i].func_78793_a(right ? -4.0F : 4.0F, 15.0F, 2.0F - i / 2);
            // The 16-long box runs outward from the pivot on its own side: from -15 to 1 on the
            // negative side and from -1 to 15 on the positive side.
            this.legs[i].func_78790_a(right ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        }
    }

    /**
     * Poses the parts before drawing them, so each frame uses the current angles.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.func_78785_a(scale);
        this.thorax.func_78785_a(scale);
        this.abdomen.func_78785_a(scale);
        for (ModelRenderer leg : this.legs) {
            leg.func_78785_a(scale);
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // The head yaw and pitch arrive in degrees and are multiplied by π/180 to get radians.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;
        for (int i = 0; i < 8; i++) {
            boolean right = i % 2 == 0;
            // Legs spread from front to back; pairs whose index/2 is even step together.
            float spread = (1.5F - i / 2) * 0.3927F;
            // 0.3927 is about π/8, so the pair yaw offsets are about 0.59, 0.20, -0.20 and -0.59
            // from front to back. The step swings up to 0.4 × limbSwingAmount; when the spider
            // stands still the amount is 0 and only the spread is left.
            float step = (float) Math.cos(limbSwing * 0.6662F * 2.0F + (i / 2 % 2 == 0 ? 0.0F : (float) Math.PI)) * 0.4F * limbSwingAmount;
            this.legs[i].field_78796_g = (right ? spread : -spread) + step;
            // Every leg is tilted about 45 degrees (π/4) about Z, with opposite signs per side.
            this.legs[i].field_78808_h = right ? -0.7854F : 0.7854F;
        }
    }
}
