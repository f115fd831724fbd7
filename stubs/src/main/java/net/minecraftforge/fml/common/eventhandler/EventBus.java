// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Object, Boolean> registered = new IdentityHashMap<>();

	public void register(Object target) {
		if (registered.put(target, Boolean.TRUE) != null) return;
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>)target : target.getClass();
		for (Method m : clazz.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || isClass && !Modifier.isStatic(m.getModifiers())) continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount() + " arguments or a non-Event parameter");
			Type generic = null;
			Type param = m.getGenericParameterTypes()[0];
			if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
				generic = ((ParameterizedType)param).getActualTypeArguments()[0];
				if (generic instanceof ParameterizedType) generic = ((ParameterizedType)generic).getRawType();
				if (generic instanceof java.lang.reflect.WildcardType) generic = null;
			}
			m.setAccessible(true);
			listeners.add(new Listener(Modifier.isStatic(m.getModifiers()) ? null : target, m, m.getParameterTypes()[0], generic, sub));
		}
		listeners.sort(Comparator.comparing(l -> l.sub.priority()));
	}

	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event)) continue;
			if (l.generic != null && !(event instanceof GenericEvent && l.generic.equals(((GenericEvent<?>)event).getGenericType()))) continue;
			if (event.isCanceled() && !l.sub.receiveCanceled()) continue;
			invoke(l.method, l.owner, event);
		}
		return event.isCancelable() && event.isCanceled();
	}

	// Calls a handler, passing on what it throws.
	public static void invoke(Method method, Object owner, Object arg) {
		try {
			method.invoke(owner, arg);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof Error) throw (Error)t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType;
		final Type generic;
		final SubscribeEvent sub;

		Listener(Object owner, Method method, Class<?> eventType, Type generic, SubscribeEvent sub) { this.owner = owner; this.method = method; this.eventType = eventType; this.generic = generic; this.sub = sub; }
	}
}
