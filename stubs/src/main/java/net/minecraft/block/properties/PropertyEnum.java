// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
	private final List<T> allowedValues = new ArrayList<>();

	/**
	 * Keeps the values without checking their names, whereas Minecraft throws when two values
	 * share a serialized name.
	 */
	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowed) {
		super(name, valueClass);
		allowedValues.addAll(allowed);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) { return func_177708_a(name, clazz, Predicates.alwaysTrue()); }

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
		List<T> list = new ArrayList<>();
		for (T t : clazz.getEnumConstants()) if (filter.apply(t)) list.add(t);
		return new PropertyEnum<>(name, clazz, list);
	}

	@Override public Collection<T> func_177700_c() { return allowedValues; }
	@Override public String func_177702_a(T value) { return value.func_176610_l(); }
}
