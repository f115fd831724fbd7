// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.settings;

/**
 * Matching ignores the Forge conflict context and modifier keys.
 */
public class KeyBinding {
	private final String field_74515_c;
	private final String field_151471_f;
	private int field_74512_d;
	public boolean field_74513_e;

	public KeyBinding(String description, int keyCode, String category) {
		this.field_74515_c = description;
		this.field_74512_d = keyCode;
		this.field_151471_f = category;
	}

	public boolean func_151470_d() { return field_74513_e; }
	public boolean isActiveAndMatches(int keyCode) { return keyCode != 0 && keyCode == field_74512_d; }
}
