// Stand-in for LWJGL 2 (no display here): only what this mod calls, doing nothing.
package org.lwjgl.opengl;

public class GL11 {
	/**
	 * Empty here, unlike LWJGL, which sets the current OpenGL colour.
	 */
	public static void glColor4f(float red, float green, float blue, float alpha) {}
}
