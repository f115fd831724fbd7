/*
 * Builds a bird model on a 64×32 texture, with the beak attached as a child of the head. The
 * render method calls the rotation method first and then draws each top-level part. Head angles
 * follow the look direction; wing flaps and the tail sway follow ageInTicks, so they move even
 * when the bird stands still. The legs follow walking speed.
 */
package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Bird with a head and beak, two wings that flap with age, two legs and a long tail.
public class ModelPhoenix extends ModelBase {
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer beak;
    public ModelRenderer wingL;
    public ModelRenderer wingR;
    public ModelRenderer legL;
    public ModelRenderer legR;
    public ModelRenderer tail;

    /**
     * Pivots are in model units with Y increasing downward; the legs hang from Y 19 and the tail
     * starts at the back of the body.
     */
    public ModelPhoenix() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 16.0F, 0.0F);
        this.body.func_78790_a(-3.0F, -4.0F, -4.0F, 6, 7, 8, 0.0F);
        this.head = new ModelRenderer(this, 28, 0);
        this.head.func_78793_a(0.0F, 12.0F, -4.0F);
        this.head.func_78790_a(-2.0F, -5.0F, -3.0F, 4, 5, 4, 0.0F);
        this.beak = new ModelRenderer(this, 44, 0);
        this.beak.func_78793_a(0.0F, -3.0F, -3.0F);
        this.beak.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 2, 2, 0.0F);
        // As a child of the head, the beak turns with it and is drawn by the head's render call,
        // so it is not rendered on its own.
        this.head.func_78792_a(this.beak);
        this.wingL = new ModelRenderer(this, 0, 15);
        this.wingL.func_78793_a(3.0F, 13.0F, -3.0F);
        this.wingL.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 10, 0.0F);
        this.wingR = new ModelRenderer(this, 0, 15);
        this.wingR.func_78793_a(-3.0F, 13.0F, -3.0F);
        this.wingR.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 6, 10, 0.0F);
        this.legL = new ModelRenderer(this, 22, 15);
        this.legL.func_78793_a(1.5F, 19.0F, 0.0F);
        this.legL.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 5, 1, 0.0F);
        this.legR = new ModelRenderer(this, 22, 15);
        this.legR.func_78793_a(-1.5F, 19.0F, 0.0F);
        this.legR.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 5, 1, 0.0F);
        this.tail = new ModelRenderer(this, 26, 15);
        this.tail.func_78793_a(0.0F, 17.0F, 4.0F);
        this.tail.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 10, 0.0F);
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
        this.legL.func_78785_a(scale);
        this.legR.func_78785_a(scale);
        this.tail.func_78785_a(scale);
    }

    /**
     * None of the other parts rotate with the head; only the beak follows it, because it is a
     * child.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;
        // The wings beat with age, mirrored on each side.
        float flap = (float) Math.cos(ageInTicks * 0.6F) * 0.4F;
        // The wings get opposite Z angles so they open and close together. At ageInTicks 0 the
        // flap is 0.4, giving -0.4 on the left and 0.4 on the right.
        this.wingL.field_78808_h = -flap;
        this.wingR.field_78808_h = flap;
        // The legs are half a cycle apart, swinging up to 1.4 × limbSwingAmount radians, so they
        // stay still when limbSwingAmount is 0.
        this.legL.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.legR.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // The tail keeps a base tilt of -0.3 and sways slowly by ±0.05, so its angle stays between
        // -0.35 and -0.25.
        this.tail.field_78795_f = -0.3F + (float) Math.sin(ageInTicks * 0.1F) * 0.05F;
    }
}
