// Stand-in of Forge's EnumHelper: a new constant whose own object fields take the values in declaration order (Forge is not shipped here).
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class EnumHelper
{
	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object... paramValues)
	{
		try
		{
			Class<?>[] ctorTypes = new Class<?>[paramTypes.length + 2];
			ctorTypes[0] = String.class;
			ctorTypes[1] = int.class;
			System.arraycopy(paramTypes, 0, ctorTypes, 2, paramTypes.length);
			enumType.getDeclaredConstructor(ctorTypes);
			Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Method offset = unsafeType.getMethod("objectFieldOffset", Field.class);
			Method put = unsafeType.getMethod("putObject", Object.class, long.class, Object.class);
			Field valuesField = enumType.getDeclaredField("$VALUES");
			valuesField.setAccessible(true);
			T[] values = (T[]) valuesField.get(null);
			// The constructor is only looked up, never run, so its body is skipped and each
			// instance field takes the next value in order, whereas Forge calls the constructor.
			T value = (T) unsafeType.getMethod("allocateInstance", Class.class).invoke(unsafe, enumType);
			put.invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("name")), enumName);
			unsafeType.getMethod("putInt", Object.class, long.class, int.class).invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("ordinal")), values.length);
			int i = 0;
			for(Field f : enumType.getDeclaredFields())
				if(!Modifier.isStatic(f.getModifiers())) put.invoke(unsafe, value, offset.invoke(unsafe, f), paramValues[i++]);
			T[] newValues = Arrays.copyOf(values, values.length + 1);
			newValues[values.length] = value;
			put.invoke(unsafe, unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, valuesField), unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, valuesField), newValues);
			return value;
		}
		catch(Exception e)
		{
			throw new RuntimeException("Can't add " + enumName + " to " + enumType.getName(), e);
		}
	}
}
