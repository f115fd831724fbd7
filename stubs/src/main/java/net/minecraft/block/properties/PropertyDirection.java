// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
	protected PropertyDirection(String name, List<EnumFacing> values) { super(name, EnumFacing.class, values); }

	public static PropertyDirection func_177714_a(String name) { return func_177712_a(name, Arrays.asList(EnumFacing.values())); }

	public static PropertyDirection func_177712_a(String name, Iterable<EnumFacing> values) {
		List<EnumFacing> list = new ArrayList<>();
		for (EnumFacing f : values) list.add(f);
		return new PropertyDirection(name, list);
	}
}
