// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import sun.misc.Unsafe;

// Adds a constant to an enum at run time.
public class EnumHelper {
	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object[] paramValues) {
		try {
			Class<?>[] constructorTypes = new Class<?>[paramTypes.length + 2];
			constructorTypes[0] = String.class;
			constructorTypes[1] = int.class;
			System.arraycopy(paramTypes, 0, constructorTypes, 2, paramTypes.length);
			enumType.getDeclaredConstructor(constructorTypes);
			Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			Unsafe unsafe = (Unsafe) unsafeField.get(null);
			Class.forName(enumType.getName(), true, enumType.getClassLoader());
			Field valuesField = enumType.getDeclaredField("$VALUES");
			Object base = unsafe.staticFieldBase(valuesField);
			long offset = unsafe.staticFieldOffset(valuesField);
			T[] values = (T[]) unsafe.getObject(base, offset);
			for (T existing : values) if (existing.name().equals(enumName)) return existing;
			// No constructor runs, unlike Forge; the fields get the values directly in declared
			// order.
			T value = (T) unsafe.allocateInstance(enumType);
			unsafe.putObject(value, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), enumName);
			unsafe.putInt(value, unsafe.objectFieldOffset(Enum.class.getDeclaredField("ordinal")), values.length);
			int i = 0;
			for (Field field : enumType.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || i >= paramValues.length) continue;
				if (field.getType().isPrimitive()) throw new IllegalArgumentException("Only reference-typed enum fields are supported: " + field);
				unsafe.putObject(value, unsafe.objectFieldOffset(field), paramValues[i++]);
			}
			T[] grown = Arrays.copyOf(values, values.length + 1);
			grown[values.length] = value;
			// Class's cached enum constants are not reset here, unlike Forge, so valueOf may miss
			// this constant.
			unsafe.putObject(base, offset, grown);
			return value;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not add " + enumName + " to " + enumType.getName(), e);
		}
	}
}
