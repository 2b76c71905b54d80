// Stand-in for the ad SDK's reflection helper (com.bytedance.sdk.component.utils.ReflectUtils): a class's method by name and
// parameter types, or null when either is not there.
package com.bytedance.sdk.component.utils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Method findMethod(String className, String methodName, Class<?>... parameterTypes) {
        try {
            Class<?> type = Class.forName(className);
            Method method = type.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
