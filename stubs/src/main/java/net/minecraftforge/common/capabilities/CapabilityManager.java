// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	public final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<Field> injectTargets = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		register(type, storage, () -> implementation.getDeclaredConstructor().newInstance());
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name)) throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		providers.put(name, new Capability<T>(name, storage, factory));
		for (Field f : injectTargets) if (f.getAnnotation(CapabilityInject.class).value().getName().equals(name)) inject(f);
	}

	/**
	 * Only fields are taken, unlike Forge, which also calls methods annotated with
	 * CapabilityInject.
	 */
	public void addInjectTarget(Field field) {
		injectTargets.add(field);
		if (providers.containsKey(field.getAnnotation(CapabilityInject.class).value().getName())) inject(field);
	}

	// The fields are static final, which reflection may not set since Java 12, so Unsafe writes them.
	private void inject(Field field) {
		try {
			Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
			unsafe.ensureClassInitialized(field.getDeclaringClass());
			unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), providers.get(field.getAnnotation(CapabilityInject.class).value().getName()));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to inject capability into " + field, e);
		}
	}
}
