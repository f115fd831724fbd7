/*
 * Builds a small creature model on a 32×32 texture, with both ears as children of the head. The
 * render method calls the rotation method and then draws each top-level part. The head follows the
 * look direction, the feet step with walking, the tail sways with age and the paws keep a fixed
 * forward pose. The held-item layer places the item with its own fixed offsets and does not read
 * these arm angles.
 */
package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Small round critter with big ears, two paws that carry its held item, two feet and a tail.
public class ModelSqueakard extends ModelBase {
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer earL;
    public ModelRenderer earR;
    public ModelRenderer armL;
    public ModelRenderer armR;
    public ModelRenderer footL;
    public ModelRenderer footR;
    public ModelRenderer tail;

    /**
     * Pivots are in model units with Y increasing downward; the feet sit at Y 22, near the ground.
     */
    public ModelSqueakard() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 20.0F, 0.0F);
        this.body.func_78790_a(-2.5F, -3.0F, -2.0F, 5, 5, 4, 0.0F);
        this.head = new ModelRenderer(this, 0, 9);
        this.head.func_78793_a(0.0F, 17.0F, 0.0F);
        this.head.func_78790_a(-2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F);
        this.earL = new ModelRenderer(this, 16, 9);
        this.earL.func_78793_a(1.5F, -4.0F, 0.0F);
        this.earL.func_78790_a(0.0F, -3.0F, -0.5F, 2, 3, 1, 0.0F);
        // As children of the head, the ears turn with it and are drawn by the head's render call,
        // so they are not rendered on their own.
        this.head.func_78792_a(this.earL);
        this.earR = new ModelRenderer(this, 16, 9);
        this.earR.func_78793_a(-1.5F, -4.0F, 0.0F);
        this.earR.func_78790_a(-2.0F, -3.0F, -0.5F, 2, 3, 1, 0.0F);
        this.head.func_78792_a(this.earR);
        this.armL = new ModelRenderer(this, 18, 0);
        this.armL.func_78793_a(2.5F, 18.5F, -1.0F);
        this.armL.func_78790_a(0.0F, 0.0F, -1.0F, 1, 3, 1, 0.0F);
        this.armR = new ModelRenderer(this, 18, 0);
        this.armR.func_78793_a(-2.5F, 18.5F, -1.0F);
        this.armR.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 3, 1, 0.0F);
        this.footL = new ModelRenderer(this, 22, 0);
        this.footL.func_78793_a(1.5F, 22.0F, 0.0F);
        this.footL.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 2, 3, 0.0F);
        this.footR = new ModelRenderer(this, 22, 0);
        this.footR.func_78793_a(-1.5F, 22.0F, 0.0F);
        this.footR.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 2, 3, 0.0F);
        this.tail = new ModelRenderer(this, 0, 17);
        this.tail.func_78793_a(0.0F, 21.0F, 2.0F);
        this.tail.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 6, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.body.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.armL.func_78785_a(scale);
        this.armR.func_78785_a(scale);
        this.footL.func_78785_a(scale);
        this.footR.func_78785_a(scale);
        this.tail.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;
        // The feet are half a cycle apart. With limbSwingAmount 0 both stay at 0; at full swing
        // they reach up to ±1.4 radians in turn.
        this.footL.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.footR.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // The paws are held forward, as if carrying something.
        this.armL.field_78795_f = -0.8F;
        this.armR.field_78795_f = -0.8F;
        // The tail yaw follows sin(age × 0.3) × 0.3, so it stays within ±0.3 radians at any speed.
        this.tail.field_78796_g = (float) Math.sin(ageInTicks * 0.3F) * 0.3F;
    }
}
