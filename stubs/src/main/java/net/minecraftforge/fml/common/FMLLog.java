// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog {
	public static void log(Level level, String format, Object... data) { System.err.println("[" + level + "] " + String.format(format, data)); }
}
