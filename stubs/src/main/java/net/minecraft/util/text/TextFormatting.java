// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Only three codes here, so ordinals differ from Minecraft's.
	 */
	BLUE('9'), GRAY('7'), RED('c');

	private final char code;

	TextFormatting(char code) { this.code = code; }

	@Override public String toString() { return "\u00a7" + code; }
}
