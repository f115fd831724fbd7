/*
 * Builds a chest model from a latch, an outer cube and an inner cube of the same size. It can be
 * drawn by the framework render callback with the caller's scale or by renderAll at a fixed 1/16
 * scale. Both paths draw the latch and outer cube directly, then draw the inner cube in a pushed
 * matrix that shrinks it to 95% about its own pivot, so the two equal cubes never share faces.
 */
package com.drametra.schoolsofmagic.client.tileentity.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelRottedChest extends ModelBase {

    public ModelRenderer latch;
    public ModelRenderer outside;
    public ModelRenderer inside;

    public ModelRottedChest() {
    // The texture is 64x64. Each 14-unit cube takes a 56x28 texture region, so the inner cube's
    // region starts at v=28, just below the outer one's.
    this.field_78090_t = 64;
    this.field_78089_u = 64;
    this.latch = new ModelRenderer(this, 0, 0);
    this.latch.func_78793_a(0.0F, 15.0F, -7.0F);
    // A pivot z of -7 plus a box z of -1..0 puts the latch at z -8..-7, flush against the outer
    // cube's front face at z=-7.
    this.latch.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 4, 1, 0.0F);
    this.outside = new ModelRenderer(this, 0, 0);
    this.outside.func_78793_a(0.0F, 17.0F, 0.0F);
    this.outside.func_78790_a(-7.0F, -7.0F, -7.0F, 14, 14, 14, 0.0F);
    this.inside = new ModelRenderer(this, 0, 28);
    this.inside.func_78793_a(0.0F, 17.0F, 0.0F);
    // This has the same pivot and box as outside; only the texture row and the 0.95 scale at draw
    // time tell the two apart.
    this.inside.func_78790_a(-7.0F, -7.0F, -7.0F, 14, 14, 14, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        latch.func_78785_a(scale);
        outside.func_78785_a(scale);
        //Use lower Scale for inside render.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(inside.field_82906_o, inside.field_82908_p, inside.field_82907_q);
        GlStateManager.func_179109_b(inside.field_78800_c * scale, inside.field_78797_d * scale, inside.field_78798_e * scale);
        GlStateManager.func_179139_a(0.95, 0.95, 0.95);
        GlStateManager.func_179109_b(-inside.field_82906_o, -inside.field_82908_p, -inside.field_82907_q);
        GlStateManager.func_179109_b(-inside.field_78800_c * scale, -inside.field_78797_d * scale, -inside.field_78798_e * scale);
        inside.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * The scale is fixed at 0.0625 (1/16) for callers with no entity; the output matches render
     * called with that scale.
     */
    public void renderAll() {
        final float scale = 0.0625F;
        this.latch.func_78785_a(scale);
        this.outside.func_78785_a(scale);
        //Use lower Scale for inside render.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(inside.field_82906_o, inside.field_82908_p, inside.field_82907_q);
        GlStateManager.func_179109_b(inside.field_78800_c * scale, inside.field_78797_d * scale, inside.field_78798_e * scale);
        GlStateManager.func_179139_a(0.95, 0.95, 0.95);
        GlStateManager.func_179109_b(-inside.field_82906_o, -inside.field_82908_p, -inside.field_82907_q);
        GlStateManager.func_179109_b(-inside.field_78800_c * scale, -inside.field_78797_d * scale, -inside.field_78798_e * scale);
        inside.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }
}
