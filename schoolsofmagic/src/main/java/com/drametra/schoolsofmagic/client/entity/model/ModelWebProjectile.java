package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Ball of web: a core cube wrapped in three crossing flat strands.
public class ModelWebProjectile extends ModelBase {
    public ModelRenderer core;
    public ModelRenderer strandX;
    public ModelRenderer strandY;
    public ModelRenderer strandZ;

    public ModelWebProjectile() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.core = new ModelRenderer(this, 0, 0);
        // The core's pivot is its centre, so the whole ball turns about its middle.
        this.core.func_78793_a(0.0F, 0.0F, 0.0F);
        this.core.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F);
        // Zero-thickness boxes give the strands, each lying in one plane through the centre.
        this.strandX = new ModelRenderer(this, 0, 8);
        // The strands get no rotation point of their own, so they all sit at the core's pivot.
        this.strandX.func_78790_a(0.0F, -4.0F, -4.0F, 0, 8, 8, 0.0F);
        this.core.func_78792_a(this.strandX);
        this.strandY = new ModelRenderer(this, 0, 8);
        this.strandY.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 0, 8, 0.0F);
        this.core.func_78792_a(this.strandY);
        // This strand uses the texture at v 16, while the other two share v 8.
        this.strandZ = new ModelRenderer(this, 0, 16);
        this.strandZ.func_78790_a(-4.0F, -4.0F, 0.0F, 8, 8, 0, 0.0F);
        this.core.func_78792_a(this.strandZ);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The renderer passes the yaw and pitch of the flight in place of the head angles.
        this.core.field_78796_g = netHeadYaw * 0.017453292F;
        this.core.field_78795_f = headPitch * 0.017453292F;
        // Rendering the core also draws its three strand children.
        this.core.func_78785_a(scale);
    }
}
