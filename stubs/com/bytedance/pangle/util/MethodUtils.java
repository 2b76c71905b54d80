// Stand-in for the plugin framework's reflection helper (com.bytedance.pangle.util.MethodUtils): calls a static no-argument method by name.
package com.bytedance.pangle.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodUtils {
    private MethodUtils() {
    }

    public static Object invokeStaticMethod(Class<?> cls, String name) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method m = cls.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(null);
    }
}
