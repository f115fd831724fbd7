// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final ImmutableList<IBlockState> validStates;

	/**
	 * Keeps the properties in the order given and checks nothing, unlike Minecraft, which sorts
	 * them by name and throws on a bad name or on a property with fewer than two values; that
	 * order shows in the state list and in toString.
	 */
	public BlockStateContainer(Block block, IProperty<?>... props) {
		this.block = block;
		this.properties = ImmutableList.copyOf(props);
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (IProperty<?> p : props) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> m : combos) for (Comparable<?> v : p.func_177700_c()) { Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(m); n.put(p, v); next.add(n); }
			combos = next;
		}
		List<IBlockState> list = new ArrayList<>();
		for (Map<IProperty<?>, Comparable<?>> m : combos) { StateImplementation s = new StateImplementation(ImmutableMap.copyOf(m)); states.put(m, s); list.add(s); }
		this.validStates = ImmutableList.copyOf(list);
	}

	public IBlockState func_177621_b() { return validStates.get(0); }
	public ImmutableList<IBlockState> func_177619_a() { return validStates; }
	@Override public String toString() { return "BlockStateContainer{block=" + block + ", properties=" + properties + "}"; }

	public class StateImplementation implements IBlockState {
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;

		protected StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values) { this.values = values; }

		@Override public Block func_177230_c() { return block; }
		@Override public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }
		@Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		@SuppressWarnings("unchecked")
		@Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> v = values.get(property);
			if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + BlockStateContainer.this);
			return (T)property.func_177699_b().cast(v);
		}

		@Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + BlockStateContainer.this);
			if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
			m.put(property, value);
			return states.get(m);
		}

		@Override public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			List<T> allowed = new ArrayList<>(property.func_177700_c());
			return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		@Override public String toString() {
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!values.isEmpty()) {
				sb.append('[');
				boolean first = true;
				for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) { if (!first) sb.append(','); first = false; sb.append(e.getKey().func_177701_a()).append('=').append(((IProperty)e.getKey()).func_177702_a(e.getValue())); }
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
