// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);
	ResourceLocation getRegistryName();
	Class<V> getRegistryType();

	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName = null;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name) {
			if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
			registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.instance().activeModId(), name);
			return (T)this;
		}

		@Override public final T setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }
		public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }
		@Override public final ResourceLocation getRegistryName() { return registryName; }

		@SuppressWarnings("unchecked")
		@Override public final Class<T> getRegistryType() {
			Class<?> c = getClass();
			while (c.getSuperclass() != Impl.class) c = c.getSuperclass();
			return (Class<T>)c;
		}
	}
}
