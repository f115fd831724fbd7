// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.model;

import com.google.common.collect.Lists;
import java.util.List;

public class ModelRenderer {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	public List<float[]> field_78804_l = Lists.newArrayList();
	public List<ModelRenderer> field_78805_m;
	private final int field_78803_o;
	private final int field_78813_p;

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		this.field_78803_o = texOffX;
		this.field_78813_p = texOffY;
		model.field_78092_r.add(this);
	}

	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
		this.field_78800_c = rotationPointXIn;
		this.field_78797_d = rotationPointYIn;
		this.field_78798_e = rotationPointZIn;
	}

	public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {
		field_78804_l.add(new float[] {offX, offY, offZ, width, height, depth, scaleFactor, field_78803_o, field_78813_p});
	}

	public void func_78792_a(ModelRenderer renderer) {
		if (field_78805_m == null) field_78805_m = Lists.newArrayList();
		field_78805_m.add(renderer);
	}

	/**
	 * Draws nothing and only visits children, stopping when there are none, whereas Minecraft
	 * draws the part's boxes with its offset and rotation before its children.
	 */
	public void func_78785_a(float scale) {
		if (field_78807_k || !field_78806_j || field_78805_m == null) return;
		for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
	}
}
