/*
 * Adds six stored values to a model part: three rotation angles and three pivot coordinates that
 * form its rest pose. Call setInitValuesToCurrentPose once, after the part is built in that pose.
 * Then call setCurrentPoseToInitValues at the start of each frame, before MowzieModelBase's bob
 * and swing add their offsets. Those methods add to the current values, so without the reset the
 * offsets would pile up from frame to frame.
 */
package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

// Model part that remembers a rest pose, so animations can start from it again every frame.
public class MowzieModelRenderer extends ModelRenderer {
    public float initRotateAngleX;
    public float initRotateAngleY;
    public float initRotateAngleZ;
    public float initRotationPointX;
    public float initRotationPointY;
    public float initRotationPointZ;

    public MowzieModelRenderer(ModelBase model, int texOffX, int texOffY) {
        super(model, texOffX, texOffY);
    }

    /**
     * Copies the current angles and pivot into the stored rest values, overwriting any saved
     * before.
     */
    public void setInitValuesToCurrentPose() {
        initRotateAngleX = field_78795_f;
        initRotateAngleY = field_78796_g;
        initRotateAngleZ = field_78808_h;
        initRotationPointX = field_78800_c;
        initRotationPointY = field_78797_d;
        initRotationPointZ = field_78798_e;
    }

    /**
     * Writes the stored rest values back over the current angles and pivot, undoing every offset
     * added since the last reset.
     */
    public void setCurrentPoseToInitValues() {
        field_78795_f = initRotateAngleX;
        field_78796_g = initRotateAngleY;
        field_78808_h = initRotateAngleZ;
        field_78800_c = initRotationPointX;
        field_78797_d = initRotationPointY;
        field_78798_e = initRotationPointZ;
    }
}
