// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> names = new LinkedHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();
	private final List<Consumer<V>> onAdd = new ArrayList<>();

	public ForgeRegistry(Class<V> superType) { this.superType = superType; }

	@Override public Class<V> getRegistrySuperType() { return superType; }

	@Override public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		V old = names.get(key);
		if (old == value) return;
		if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
		names.put(key, value);
		// Ids count up from zero in registration order; Forge allocates them from a free-id set
		// within the registry's bounds.
		ids.put(value, byId.size());
		byId.add(value);
		for (Consumer<V> c : onAdd) c.accept(value);
	}

	@SafeVarargs
	@Override public final void registerAll(V... values) { for (V v : values) register(v); }
	@Override public boolean containsKey(ResourceLocation key) { return names.containsKey(key); }
	@Override public boolean containsValue(V value) { return ids.containsKey(value); }
	/**
	 * An unknown name gives null; Forge returns the registry's default value when one is set.
	 */
	@Override public V getValue(ResourceLocation key) { return names.get(key); }
	@Override public ResourceLocation getKey(V value) { return ids.containsKey(value) ? value.getRegistryName() : null; }
	@Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(names.keySet()); }
	@Override public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(names.values()); }
	@Override public Iterator<V> iterator() { return getValuesCollection().iterator(); }

	public int getID(V value) { Integer id = value == null ? null : ids.get(value); return id == null ? -1 : id; }
	public int getID(ResourceLocation key) { return getID(names.get(key)); }
	public V getValue(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
	public void onAdd(Consumer<V> callback) { onAdd.add(callback); }
}
