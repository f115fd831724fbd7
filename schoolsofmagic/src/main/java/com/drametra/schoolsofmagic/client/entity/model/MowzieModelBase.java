package com.drametra.schoolsofmagic.client.entity.model;

import net.minecraft.client.model.ModelBase;

// Base for models animated with sine waves: bob moves a part up and down, swing turns it from
// side to side. f is the time input and f1 scales the whole movement.
public class MowzieModelBase extends ModelBase {

    public MowzieModelBase() {
        super();
    }

    public void bob(MowzieModelRenderer box, float speed, float degree, boolean bounce, float f, float f1) {
        float wave = (float) Math.sin(f * speed) * f1 * degree;
        // A bounce only ever lifts the part, like a hop, instead of moving it both ways.
        box.field_78797_d += bounce ? -Math.abs(wave) : wave - f1 * degree;
    }

    public void swing(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float f, float f1) {
        // weight adds a constant turn, scaled by f1, on top of the wave.
        float wave = (float) Math.cos(f * speed + offset) * degree * f1 + weight * f1;
        box.field_78796_g += invert ? -wave : wave;
    }
}
