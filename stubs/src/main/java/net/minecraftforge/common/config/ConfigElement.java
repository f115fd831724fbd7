// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.client.config.IConfigElement;

// A config category (its properties as children) or one property, as the config screen lists it.
public class ConfigElement implements IConfigElement {
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category) { this.category = category; this.property = null; }
	public ConfigElement(Property property) { this.category = null; this.property = property; }

	@Override public String getName() { return property != null ? property.getName() : category.getName(); }
	@Override public boolean isProperty() { return property != null; }
	@Override public Object get() { return property != null ? property.getString() : null; }
	@Override public void set(Object value) { if (property != null) property.set(String.valueOf(value)); }

	@Override
	public List<IConfigElement> getChildElements() {
		if (property != null) return null;
		List<IConfigElement> children = new ArrayList<>();
		for (Property p : category.getOrderedValues()) children.add(new ConfigElement(p));
		return children;
	}
}
