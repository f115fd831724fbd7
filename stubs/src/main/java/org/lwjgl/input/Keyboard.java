// Stand-in for LWJGL 2 (no display here): only what this mod calls, doing nothing.
package org.lwjgl.input;

public class Keyboard {
	public static boolean repeatEvents;

	public static void enableRepeatEvents(boolean enable) { repeatEvents = enable; }
}
