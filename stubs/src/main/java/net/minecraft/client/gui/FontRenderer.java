// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.gui;

public class FontRenderer {
	public int field_78288_b = 9;

	public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }

	public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }

	/**
	 * Ignores wrapWidth, unlike Minecraft, which wraps lines to it.
	 */
	public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor) {
		for (String line : str.split("\n")) {
			func_78276_b(line, x, y, textColor);
			y += field_78288_b;
		}
	}
}
