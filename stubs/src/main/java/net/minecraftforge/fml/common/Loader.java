// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private final Set<String> loadedMods = new HashSet<>();
	private String activeModId = "minecraft";
	private File configDir = new File("config");

	public static Loader instance() { return INSTANCE; }
	public static boolean isModLoaded(String modname) { return INSTANCE.loadedMods.contains(modname); }

	public File getConfigDir() { return configDir; }
	public String activeModId() { return activeModId; }

	void setActiveModId(String modid) { this.activeModId = modid; }
	void addLoadedMod(String modid) { loadedMods.add(modid); }
	void setConfigDir(File dir) { this.configDir = dir; }
}
