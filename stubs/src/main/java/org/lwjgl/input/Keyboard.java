// Stand-in for LWJGL 2 (no display here): only what this mod calls, doing nothing.
package org.lwjgl.input;

public class Keyboard {
}
