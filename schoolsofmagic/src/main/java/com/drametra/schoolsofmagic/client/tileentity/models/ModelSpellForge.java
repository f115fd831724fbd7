/*
 * Assembles a spell-forge model from thirty boxes and draws it with two render calls. Twenty-eight
 * boxes are attached as children of lower_bulb, so their pivots are relative to its pivot (0,15,0)
 * and drawing lower_bulb draws them all. brazier_connector stays a separate root, turned half a
 * turn about X. The render callback and renderAll draw the same two roots; renderAll fixes the
 * scale at 1/16 and does not read its tick or tile-entity arguments.
 */
package com.drametra.schoolsofmagic.client.tileentity.models;

import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSpellForge extends ModelBase {

    public ModelRenderer lower_bulb;
    public ModelRenderer brazier_connector;
    public ModelRenderer  bottom_platform;
    public ModelRenderer  door_frame1;
    public ModelRenderer  door_frame2;
    public ModelRenderer  door_frame3;
    public ModelRenderer  door_frame4;
    public ModelRenderer  door;
    public ModelRenderer  bot_facet_t5;
    public ModelRenderer  bot_facet_t6;
    public ModelRenderer  bot_facet_t7;
    public ModelRenderer  bot_facet_t8;
    public ModelRenderer  brazier_connector_1;
    public ModelRenderer  door_frame4_1;
    public ModelRenderer  door_frame4_2;
    public ModelRenderer  door_frame4_3;
    public ModelRenderer  door_frame4_4;
    public ModelRenderer  aperture1;
    public ModelRenderer  door_frame4_5;
    public ModelRenderer  door_frame4_6;
    public ModelRenderer  door_frame4_7;
    public ModelRenderer  door_frame4_8;
    public ModelRenderer  shape59;
    public ModelRenderer  shape59_1;
    public ModelRenderer  shape59_2;
    public ModelRenderer  shape59_3;
    public ModelRenderer aperture2;
    public ModelRenderer  aperture3;
    public ModelRenderer  aperture4;
    public ModelRenderer aperture5;

    public ModelSpellForge() {
        // The texture sheet is 128x80; the two numbers in each part's constructor are that part's
        // offset in this sheet.
        this.field_78090_t = 128;
        this.field_78089_u = 80;
        // Relative to lower_bulb, the 8x8x1 door spans x -4..4, y -4..4 and z -8..-7, just in
        // front of the bulb's face at z=-7.
        this.door = new ModelRenderer(this, 32, 36);
        this.door.func_78793_a(-4.0F, -4.0F, -7.5F);
        this.door.func_78790_a(0.0F, 0.0F, -0.5F, 8, 8, 1, 0.0F);
        // The five aperture panels are zero-thickness faces spanning y -17..-7: aperture1 and
        // aperture2 sit at z ±3.5, aperture3 and aperture4 at x ±3.5, and aperture5 is the lid at
        // y -17. Together they form an open-bottomed 7-unit box above the bulb.
        this.aperture1 = new ModelRenderer(this, 0, 36);
        this.aperture1.func_78793_a(-3.5F, -17.0F, -3.5F);
        this.aperture1.func_78790_a(0.0F, 0.0F, 0.0F, 7, 10, 0, 0.0F);
        this.door_frame4_2 = new ModelRenderer(this, 53, 47);
        // door_frame4_1 to door_frame4_4 are 2x4x2 posts at y 3..7 near the four corners x,z ±7;
        // door_frame4_5 to door_frame4_8 are 1x2x1 blocks at y 1..3 near the same corners.
        this.door_frame4_2.func_78793_a(-7.0F, 3.0F, -7.0F);
        this.door_frame4_2.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F);
        this.brazier_connector_1 = new ModelRenderer(this, 36, 55);
        this.brazier_connector_1.func_78793_a(0.0F, 9.0F, 0.0F);
        // Under lower_bulb's pivot this slab sits at relative y 9..11, directly after
        // bottom_platform's y 7..9.
        this.brazier_connector_1.func_78790_a(-7.5F, 0.0F, -7.5F, 15, 2, 15, 0.0F);
        this.bot_facet_t5 = new ModelRenderer(this, 7, 55);
        // The four bot_facet strips sit at y -18..-17, one unit past aperture5, and ring a 4x4
        // square over x -2..2 and z -2..2.
        this.bot_facet_t5.func_78793_a(-2.0F, -18.0F, -2.0F);
        this.bot_facet_t5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.aperture2 = new ModelRenderer(this, 59, 18);
        this.aperture2.func_78793_a(-3.5F, -17.0F, 3.5F);
        this.aperture2.func_78790_a(0.0F, 0.0F, 0.0F, 7, 10, 0, 0.0F);
        this.door_frame1 = new ModelRenderer(this, 55, 48);
        this.door_frame1.func_78793_a(-5.0F, -5.0F, -6.5F);
        // door_frame1 to door_frame4 form a 10x10 ring around the door. The bars are at y -5 and
        // 4, the sides at x -5 and 4, and all sit at z -8.5..-7.5, half a unit in front of the
        // door.
        this.door_frame1.func_78790_a(0.0F, 0.0F, -1.0F, 10, 1, 1, 0.0F);
        this.aperture5 = new ModelRenderer(this, -7, 29);
        this.aperture5.func_78793_a(-3.5F, -17.0F, -3.5F);
        this.aperture5.func_78790_a(0.0F, 0.0F, 0.0F, 7, 0, 7, 0.0F);
        this.door_frame4_3 = new ModelRenderer(this, 53, 47);
        this.door_frame4_3.func_78793_a(-7.0F, 3.0F, 7.0F);
        this.door_frame4_3.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F);
        this.door_frame4_1 = new ModelRenderer(this, 52, 47);
        this.door_frame4_1.func_78793_a(6.0F, 3.0F, -7.0F);
        this.door_frame4_1.func_78790_a(0.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F);
        this.door_frame4_8 = new ModelRenderer(this, 53, 47);
        this.door_frame4_8.func_78793_a(-7.0F, 1.0F, 8.0F);
        this.door_frame4_8.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 2, 1, 0.0F);
        this.door_frame4_4 = new ModelRenderer(this, 53, 47);
        this.door_frame4_4.func_78793_a(7.0F, 3.0F, 7.0F);
        this.door_frame4_4.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F);
        this.aperture4 = new ModelRenderer(this, 87, 11);
        this.aperture4.func_78793_a(3.5F, -17.0F, -3.5F);
        this.aperture4.func_78790_a(0.0F, 0.0F, 0.0F, 0, 10, 7, 0.0F);
        this.door_frame4_5 = new ModelRenderer(this, 53, 47);
        this.door_frame4_5.func_78793_a(-7.0F, 1.0F, -7.0F);
        this.door_frame4_5.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 2, 1, 0.0F);
        this.door_frame4_6 = new ModelRenderer(this, 53, 47);
        this.door_frame4_6.func_78793_a(8.0F, 1.0F, -7.0F);
        this.door_frame4_6.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 2, 1, 0.0F);
        this.shape59_3 = new ModelRenderer(this, -14, 0);
        this.shape59_3.func_78793_a(0.0F, -7.0F, 0.0F);
        // Together with lower_bulb's own face at z=-7, the faces shape59 (z=7), shape59_1 and
        // shape59_2 (x ±7) and shape59_3 (y=-7) make five zero-thickness sides of a 14-unit cube.
        this.shape59_3.func_78790_a(-7.0F, 0.0F, -7.0F, 14, 0, 14, 0.0F);
        this.bot_facet_t8 = new ModelRenderer(this, 7, 58);
        this.bot_facet_t8.func_78793_a(1.0F, -18.0F, -1.0F);
        this.bot_facet_t8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.door_frame3 = new ModelRenderer(this, 60, 40);
        this.door_frame3.func_78793_a(-5.0F, -4.0F, -6.5F);
        this.door_frame3.func_78790_a(0.0F, 0.0F, -1.0F, 1, 8, 1, 0.0F);
        this.door_frame4 = new ModelRenderer(this, 55, 40);
        this.door_frame4.func_78793_a(4.0F, -4.0F, -6.5F);
        this.door_frame4.func_78790_a(0.0F, 0.0F, -1.0F, 1, 8, 1, 0.0F);
        this.shape59_1 = new ModelRenderer(this, 28, 0);
        this.shape59_1.func_78793_a(7.0F, 0.0F, 0.0F);
        this.shape59_1.func_78790_a(0.0F, -7.0F, -7.0F, 0, 14, 14, 0.0F);
        this.aperture3 = new ModelRenderer(this, 73, 11);
        this.aperture3.func_78793_a(-3.5F, -17.0F, -3.5F);
        this.aperture3.func_78790_a(0.0F, 0.0F, 0.0F, 0, 10, 7, 0.0F);
        this.door_frame4_7 = new ModelRenderer(this, 53, 47);
        this.door_frame4_7.func_78793_a(8.0F, 1.0F, 8.0F);
        this.door_frame4_7.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 2, 1, 0.0F);
        this.bot_facet_t7 = new ModelRenderer(this, 7, 58);
        this.bot_facet_t7.func_78793_a(-2.0F, -18.0F, -1.0F);
        this.bot_facet_t7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.shape59_2 = new ModelRenderer(this, 0, 0);
        this.shape59_2.func_78793_a(-7.0F, 0.0F, 0.0F);
        this.shape59_2.func_78790_a(0.0F, -7.0F, -7.0F, 0, 14, 14, 0.0F);
        this.door_frame2 = new ModelRenderer(this, 58, 41);
        this.door_frame2.func_78793_a(-5.0F, 4.0F, -6.5F);
        this.door_frame2.func_78790_a(0.0F, 0.0F, -1.0F, 10, 1, 1, 0.0F);
        this.bot_facet_t6 = new ModelRenderer(this, 7, 55);
        this.bot_facet_t6.func_78793_a(-2.0F, -18.0F, 1.0F);
        this.bot_facet_t6.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.lower_bulb = new ModelRenderer(this, 28, 0);
        this.lower_bulb.func_78793_a(0.0F, 15.0F, 0.0F);
        this.lower_bulb.func_78790_a(-7.0F, -7.0F, -7.0F, 14, 14, 0, 0.0F);
        this.brazier_connector = new ModelRenderer(this, 36, 55);
        this.brazier_connector.func_78793_a(0.0F, 23.0F, 0.0F);
        this.brazier_connector.func_78790_a(-7.5F, 0.0F, -7.5F, 15, 2, 15, 0.0F);
        // Half a turn about X flips the 0..2 box to y -2..0, so it spans absolute y 21..23, ending
        // at its pivot; the symmetric x and z ranges are unchanged.
        this.setRotateAngle(brazier_connector, 3.1415927F, 0.0F, 0.0F);
        this.lower_bulb.func_78792_a(this.door);
        this.lower_bulb.func_78792_a(this.aperture1);
        this.lower_bulb.func_78792_a(this.door_frame4_2);
        this.lower_bulb.func_78792_a(this.brazier_connector_1);
        this.lower_bulb.func_78792_a(this.bot_facet_t5);
        this.lower_bulb.func_78792_a(this.aperture2);
        this.lower_bulb.func_78792_a(this.door_frame1);
        this.lower_bulb.func_78792_a(this.aperture5);
        this.lower_bulb.func_78792_a(this.door_frame4_3);
        this.lower_bulb.func_78792_a(this.door_frame4_1);
        this.lower_bulb.func_78792_a(this.door_frame4_8);
        this.lower_bulb.func_78792_a(this.door_frame4_4);
        this.lower_bulb.func_78792_a(this.aperture4);
        this.lower_bulb.func_78792_a(this.door_frame4_5);
        this.lower_bulb.func_78792_a(this.door_frame4_6);
        this.lower_bulb.func_78792_a(this.shape59_3);
        this.lower_bulb.func_78792_a(this.bot_facet_t8);
        this.lower_bulb.func_78792_a(this.door_frame3);
        this.lower_bulb.func_78792_a(this.door_frame4);
        this.lower_bulb.func_78792_a(this.shape59_1);
        this.lower_bulb.func_78792_a(this.aperture3);
        this.lower_bulb.func_78792_a(this.door_frame4_7);
        this.lower_bulb.func_78792_a(this.bot_facet_t7);
        this.lower_bulb.func_78792_a(this.shape59_2);
        this.lower_bulb.func_78792_a(this.door_frame2);
        this.lower_bulb.func_78792_a(this.bot_facet_t6);
        // bottom_platform is created inside the attach call and configured afterwards; the child
        // list holds the same object, so the later pivot and box still apply. Its relative y of
        // 7..9 closes the bulb's open side with a 16x16 slab.
        this.lower_bulb.func_78792_a(this.bottom_platform = new ModelRenderer(this, 35, 36));
        this.bottom_platform.func_78793_a(0.0F, 8.0F, 0.0F);
        this.bottom_platform.func_78790_a(-8.0F, -1.0F, -8.0F, 16, 2, 16, 0.0F);
        this.lower_bulb.func_78792_a(this.shape59 = new ModelRenderer(this, 56, 0));
        this.shape59.func_78793_a(0.0F, 0.0F, 7.0F);
        this.shape59.func_78790_a(-7.0F, -7.0F, 0.0F, 14, 14, 0, 0.0F);
    }

    /**
     * All children are drawn through lower_bulb, so only the two roots are called; the entity and
     * motion arguments are not read.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        lower_bulb.func_78785_a(scale);
        brazier_connector.func_78785_a(scale);
    }

    /**
     * Angles are in radians, as the π passed for brazier_connector shows; once set, they rotate
     * the part about its pivot when it is drawn.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * The scale is fixed at 0.0625 (1/16), so the result matches render called with that scale.
     */
    public void renderAll(int tick, TileEntitySpellForge te) {
        final float scale = 0.0625F;
        lower_bulb.func_78785_a(scale);
        brazier_connector.func_78785_a(scale);
    }
}
