// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) { this.type = type; }
	public Type getGenericType() { return type; }
}
