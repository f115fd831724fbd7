/*
 * Builds a four-legged sphinx model on a 64×64 texture, with the headdress as a child of the head.
 * The render method calls the rotation method first and then draws each top-level part. The head
 * follows the look direction, the legs follow walking speed in two alternating pairs, and the tail
 * sways with age. The wings are never rotated and keep their build pose.
 */
package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Lion body on four legs with a human head and folded wings; the legs walk in diagonal pairs.
public class ModelSphinx extends ModelBase {
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer headdress;
    public ModelRenderer wingL;
    public ModelRenderer wingR;
    public ModelRenderer tail;
    public ModelRenderer[] legs = new ModelRenderer[4];

    public ModelSphinx() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 12.0F, 0.0F);
        this.body.func_78790_a(-4.0F, -3.0F, -8.0F, 8, 7, 16, 0.0F);
        this.head = new ModelRenderer(this, 0, 23);
        this.head.func_78793_a(0.0F, 9.0F, -8.0F);
        this.head.func_78790_a(-3.0F, -7.0F, -5.0F, 6, 7, 6, 0.0F);
        this.headdress = new ModelRenderer(this, 24, 23);
        this.headdress.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headdress.func_78790_a(-4.0F, -8.0F, -5.0F, 8, 10, 7, 0.0F);
        // Its pivot is the head's own origin, so the headdress turns exactly with the head and is
        // drawn by the head's render call.
        this.head.func_78792_a(this.headdress);
        this.wingL = new ModelRenderer(this, 0, 40);
        this.wingL.func_78793_a(4.0F, 10.0F, -5.0F);
        this.wingL.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 12, 0.0F);
        this.wingR = new ModelRenderer(this, 0, 40);
        this.wingR.func_78793_a(-4.0F, 10.0F, -5.0F);
        this.wingR.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 5, 12, 0.0F);
        this.tail = new ModelRenderer(this, 26, 40);
        this.tail.func_78793_a(0.0F, 10.0F, 8.0F);
        this.tail.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 9, 0.0F);
        // Even indices sit at X -2.5 and odd ones at X 2.5; indices 0 and 1 are at the front (Z
        // -6) and 2 and 3 at the back (Z 6).
        for (int i = 0; i < 4; i++) {
            this.legs[i] = new ModelRenderer(this, 48, 0);
            this.legs[i].func_78793_a(i % 2 == 0 ? -2.5F : 2.5F, 16.0F, i < 2 ? -6.0F : 6.0F);
            this.legs[i].func_78790_a(-1.5F, 0.0F, -1.5F, 3, 8, 3, 0.0F);
        }
    }

    /**
     * Poses the parts before drawing them, so each frame uses the current angles.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.body.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.wingL.func_78785_a(scale);
        this.wingR.func_78785_a(scale);
        this.tail.func_78785_a(scale);
        for (ModelRenderer leg : this.legs) {
            leg.func_78785_a(scale);
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;
        for (int i = 0; i < 4; i++) {
            // Front-left with back-right, and front-right with back-left.
            boolean diagonal = (i == 0 || i == 3);
            // Legs 0 and 3 take the unshifted cosine and legs 1 and 2 take the one shifted by π.
            // At any moment the two groups swing in opposite directions by up to 1.4 ×
            // limbSwingAmount.
            this.legs[i].field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (diagonal ? 0.0F : (float) Math.PI)) * 1.4F * limbSwingAmount;
        }
        // The tail keeps a fixed pitch of -0.5, so it is held up at that angle the whole time.
        this.tail.field_78795_f = -0.5F;
        // The tail sways from side to side by up to ±0.2 radians as age advances, whether or not
        // the sphinx is walking.
        this.tail.field_78796_g = (float) Math.sin(ageInTicks * 0.15F) * 0.2F;
    }
}
