// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

// Nothing is drawn; as in the game, a second begin or an end without one throws.
public class BufferBuilder {
	private boolean isDrawing;

	public void func_181668_a(int glMode, VertexFormat format) {
		if (isDrawing) throw new IllegalStateException("Already building!");
		isDrawing = true;
	}
	public void func_178977_d() {
		if (!isDrawing) throw new IllegalStateException("Not building!");
		isDrawing = false;
	}
	public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
	public BufferBuilder func_187315_a(double u, double v) { return this; }
	public void func_181675_d() {}
}
