// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.gui;

public class Gui {
	protected float field_73735_i;

	/**
	 * Draws nothing here; Minecraft draws the texture region.
	 */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}

	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}

	public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) { fontRendererIn.func_78276_b(text, x - fontRendererIn.func_78256_a(text) / 2, y, color); }
}
