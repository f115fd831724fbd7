// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.config;

// One value of a config file, kept as text; set marks it changed until the file is saved.
public class Property {
	private final String name;
	private String value;
	String comment;
	boolean changed;

	public Property(String name, String value) { this.name = name; this.value = value; }

	public String getName() { return name; }
	public String getString() { return value; }
	public void set(String value) { if (!value.equals(this.value)) changed = true; this.value = value; }
}
