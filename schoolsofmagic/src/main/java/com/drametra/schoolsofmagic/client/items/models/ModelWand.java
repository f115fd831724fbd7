package com.drametra.schoolsofmagic.client.items.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

// Held wand: a handle with the core running through it and the gem set at the tip. Its texture
// layers core, handle and gem in the same places.
public class ModelWand extends ModelBase {
    public ModelRenderer handle;
    public ModelRenderer core;
    public ModelRenderer gem;

    public ModelWand() {
        this.field_78090_t = 16;
        this.field_78089_u = 16;
        // With a 16 by 16 texture, a 1x1x6 box takes a UV area 4 wide and 7 tall. Offsets 0 and 4
        // therefore keep handle and core apart, and the 2x2x2 gem at 8 takes 8 by 4, ending
        // exactly at the right edge.
        this.handle = new ModelRenderer(this, 0, 0);
        this.handle.func_78793_a(0.0F, 0.0F, 0.0F);
        this.handle.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 6, 1, 0.0F);
        this.core = new ModelRenderer(this, 4, 0);
        this.core.func_78793_a(0.0F, 0.0F, 0.0F);
        this.core.func_78790_a(-0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F);
        this.gem = new ModelRenderer(this, 8, 0);
        // The gem pivots at y -6, the far end of the core's box, which spans y -6 to 0. The gem's
        // own box spans y -8 to -6.
        this.gem.func_78793_a(0.0F, -6.0F, 0.0F);
        this.gem.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);
        this.handle.func_78792_a(this.core);
        this.core.func_78792_a(this.gem);
    }

    public void render(float scale) {
        // Core and gem are children of the handle, so this one call draws all three.
        this.handle.func_78785_a(scale);
    }
}
