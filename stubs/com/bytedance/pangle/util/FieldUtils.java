// Stand-in for the plugin framework's field helper (com.bytedance.pangle.util.FieldUtils): reads and writes a field by name.
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    private static Field find(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Reads field name of target (an instance). */
    public static Object readField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        return find(target.getClass(), name).get(target);
    }

    /** Writes the static field name of cls. */
    public static void writeField(Class<?> cls, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        find(cls, name).set(null, value);
    }
}
