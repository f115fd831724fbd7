// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) { this.valueClass = valueClass; this.name = name; }

	@Override public String func_177701_a() { return name; }
	@Override public Class<T> func_177699_b() { return valueClass; }
	@Override public String toString() { return name + "=" + func_177700_c(); }
	// Equal when of one kind, name and values, as the engine has it: blocks may build their own copy of a property.
	@Override public boolean equals(Object o) { return this == o || o != null && o.getClass() == getClass() && name.equals(((PropertyHelper<?>)o).name) && valueClass == ((PropertyHelper<?>)o).valueClass && func_177700_c().equals(((PropertyHelper<?>)o).func_177700_c()); }
	@Override public int hashCode() { return 31 * valueClass.hashCode() + name.hashCode(); }
}
