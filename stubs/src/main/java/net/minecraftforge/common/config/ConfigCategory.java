// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A named group of properties in a config file, in file order.
public class ConfigCategory {
	private final String name;
	final Map<String, Property> properties = new LinkedHashMap<>();

	public ConfigCategory(String name) { this.name = name; }

	public String getName() { return name; }
	public List<Property> getOrderedValues() { return new ArrayList<>(properties.values()); }
}
