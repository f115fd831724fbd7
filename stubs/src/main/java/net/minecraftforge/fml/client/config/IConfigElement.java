// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.client.config;

import java.util.List;

// What the config screen shows and edits: a category of child elements, or a property's value.
public interface IConfigElement {
	String getName();
	boolean isProperty();
	List<IConfigElement> getChildElements();
	Object get();
	void set(Object value);
}
