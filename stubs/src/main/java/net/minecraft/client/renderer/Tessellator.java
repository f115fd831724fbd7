// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a() { return INSTANCE; }
	public BufferBuilder func_178180_c() { return buffer; }
	// Draws what was built: the stand-in has no display, so it only ends the building.
	public void func_78381_a() { buffer.func_178977_d(); }
}
