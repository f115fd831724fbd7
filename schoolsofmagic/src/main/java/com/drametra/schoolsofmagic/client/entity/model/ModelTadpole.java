/*
 * Builds and animates a small creature model made of a body cube with a flat tail and two small
 * eye cubes attached to it. The constructor lays out the parts, then records that layout as each
 * part's rest pose. On each render, the angle method first resets every part to that rest pose,
 * then applies a bob to the body and a swing to the tail, both driven by the entity's tick
 * counter.
 */
package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.entity.Entity;

public class ModelTadpole extends MowzieModelBase {
    public MowzieModelRenderer body;
    public MowzieModelRenderer eye1;
    public MowzieModelRenderer eye2;
    public MowzieModelRenderer tail;

    public ModelTadpole() {
        super();

        field_78090_t = 16;
        field_78089_u = 16;

        body = new MowzieModelRenderer(this, 3, 1);
        body.func_78793_a(0.0F, 24.0F, 0.0F);
        body.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);

        tail = new MowzieModelRenderer(this, 0, 0);
        tail.func_78793_a(0.0F, 0.0F, 0.0F);
        tail.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 6, 0.0F);

        eye1 = new MowzieModelRenderer(this, 0, 0);
        eye1.func_78793_a(1.0F, -0.2F, -1.0F);
        eye1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);

        eye2 = new MowzieModelRenderer(this, 0, 0);
        eye2.func_78793_a(-1.0F, -0.2F, -1.0F);
        eye2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);

        // The tail and eyes hang from the body, so their offsets are relative to the body's point
        // rather than to the model origin.
        body.func_78792_a(tail);
        body.func_78792_a(eye1);
        body.func_78792_a(eye2);

        // Recording must come after the parts are placed and attached, because setAngles restores
        // exactly these values every frame.
        this.body.setInitValuesToCurrentPose();
        this.eye1.setInitValuesToCurrentPose();
        this.eye2.setInitValuesToCurrentPose();
        this.tail.setInitValuesToCurrentPose();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	    // The pose is recomputed here, before the body is drawn.
	    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.body.func_78785_a(scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void setAngles() {
        // Resetting first keeps the bob and swing from building on the previous frame's angles.
        this.body.setCurrentPoseToInitValues();
        this.eye1.setCurrentPoseToInitValues();
        this.eye2.setCurrentPoseToInitValues();
        this.tail.setCurrentPoseToInitValues();
    }

    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        // Assigns the three angles outright, replacing any earlier rotation rather than adding to
        // it.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	@Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        setAngles();
        // Animation is driven by the entity's age rather than its movement
        ageInTicks = entity.field_70173_aa;

        float t = 0.5F;

        float globalSpeed = 1f;
        float globalHeight = 1f;
        float globalDegree = 0.625f;
        float localOffset = 2;
        float globalOffset = -2;

        // The body bobs at speed 0.5 with degree 0.625 × 1 = 0.625.
        bob(this.body, globalSpeed * 0.5f, globalDegree * 1f, false, ageInTicks, t);
        // The tail swings at speed factor 1, twice the body's 0.5, with a fixed degree of 0.25.
        swing(this.tail, globalSpeed * 1f, 0.25f, false, 0, 0, ageInTicks, t);
    }
}
