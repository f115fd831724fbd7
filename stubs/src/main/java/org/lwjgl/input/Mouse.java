// Stand-in for LWJGL 2 (no display here): only what this mod calls, doing nothing.
package org.lwjgl.input;

public class Mouse {
	/**
	 * Nothing updates these here; LWJGL fills them from the mouse event queue.
	 */
	public static int eventX;
	public static int eventY;

	public static int getEventX() { return eventX; }
	public static int getEventY() { return eventY; }
}
