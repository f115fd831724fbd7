// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer;

public class EntityRenderer {
	public void func_191514_d(boolean black) {}
}
