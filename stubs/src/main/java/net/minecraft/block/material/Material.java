// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, true, true);
	public static final Material field_151578_c = new Material(true, false, false);
	public static final Material field_151575_d = new Material(true, false, false);
	public static final Material field_151576_e = new Material(true, false, false);
	public static final Material field_151573_f = new Material(true, false, false);
	public static final Material field_151574_g = new Material(true, false, false);
	public static final Material field_151586_h = new Material(false, true, true);
	public static final Material field_151587_i = new Material(false, true, true);
	public static final Material field_151584_j = new Material(true, false, false);
	public static final Material field_151585_k = new Material(false, false, false);
	public static final Material field_151581_o = new Material(false, true, false);
	public static final Material field_151595_p = new Material(true, false, false);
	public static final Material field_151592_s = new Material(true, false, false);
	public static final Material field_151588_w = new Material(true, false, false);
	public static final Material field_175972_I = new Material(false, true, false);
	public static final Material field_151577_b = new Material(true, false, false);
	public static final Material field_151571_B = new Material(true, false, false);
	public static final Material field_151583_m = new Material(true, false, false);
	public static final Material field_151569_G = new Material(false, false, false);
	public static final Material field_151572_C = new Material(true, false, false);
	public static final Material field_151582_l = new Material(false, true, false);
	public static final Material field_151580_n = new Material(true, false, false);
	public static final Material field_151594_q = new Material(false, false, false);
	public static final Material field_151597_y = new Material(false, true, false);
	public static final Material field_151596_z = new Material(true, false, false);
	public static final Material field_189963_J = new Material(false, false, false);
	public static final Material field_151567_E = new Material(false, false, false);

	private final boolean solid;
	private final boolean replaceable;
	private final boolean liquid;

	/**
	 * Takes the three flags directly, unlike Minecraft, whose constructor takes a map colour and
	 * whose subclasses override these checks.
	 */
	public Material(boolean solid, boolean replaceable, boolean liquid) { this.solid = solid; this.replaceable = replaceable; this.liquid = liquid; }

	public boolean func_76220_a() { return solid; }
	/**
	 * Returns the solid flag, whereas in Minecraft this is its own method, which subclasses
	 * override apart from the solid check.
	 */
	public boolean func_76230_c() { return solid; }
	public boolean func_76222_j() { return replaceable; }
	public boolean func_76224_d() { return liquid; }
}
