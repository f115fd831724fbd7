// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.command;

import java.util.Arrays;

public class CommandException extends Exception {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) { super(message); this.errorObjects = objects; }

	@Override public String toString() { return getMessage() + (errorObjects.length > 0 ? " " + Arrays.toString(errorObjects) : ""); }
}
