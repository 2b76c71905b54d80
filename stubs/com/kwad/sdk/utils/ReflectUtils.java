// stand-in for the ad SDK's ReflectUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ReflectUtils {
    public static void assignValue(android.content.res.Resources a0, String a1, Object a2) {
    }
    // calls the named method of the target (a Class for a static method) with the given arguments; null if it can't
    public static Object callMethod(Object target, String name, Object... args) {
        if (target == null) {
            return null;
        }
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, args);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
    public static Object callStaticMethod(Object a0, String a1) {
        return null;
    }
    public static Object callStaticMethod(String a0, String a1) {
        return null;
    }
    public static boolean classExists(String a0) {
        return false;
    }
    // the process's application, asked of the platform's ActivityThread
    public static android.content.Context getApplicationContext() {
        try {
            return (android.content.Context) callMethod(Class.forName("android.app.ActivityThread"), "currentApplication");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
    public static Object getField(Object a0, String a1) {
        return null;
    }
    public static Object getField(android.content.Context a0, String a1, String a2) {
        return null;
    }
    public static Object getField(android.content.pm.ApplicationInfo a0, String a1) {
        return null;
    }
    public static Object invokeForResult(android.content.res.Resources a0, String a1) {
        return null;
    }
    public static void invokeMethod(android.content.res.AssetManager a0, String a1, String a2) {
    }
    public static void invokeMethod(android.content.res.Resources a0, String a1, String a2) {
    }
    public static Object invokeMethod(android.view.ContextThemeWrapper a0, String a1, String a2) {
        return null;
    }
    public static Object invokeMethod(androidx.appcompat.view.ContextThemeWrapper a0, String a1, String a2) {
        return null;
    }
    public static Class<?> loadClass(String a0, ClassLoader a1) {
        return null;
    }
    public static android.content.res.AssetManager newInstance(Class<android.content.res.AssetManager> a0) {
        return null;
    }
    public static Object newInstance(String a0) {
        return null;
    }
    public static Object newInstanceByName(String a0, android.content.res.AssetManager a1, android.util.DisplayMetrics a2, android.content.res.Configuration a3) {
        return null;
    }
    public static Object newInstanceOf(Object a0, android.content.res.AssetManager a1, android.util.DisplayMetrics a2, android.content.res.Configuration a3) {
        return null;
    }
    // the class of that name, or null when it isn't there
    public static Object resolveTarget(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
    public static void setField(Object a0, String a1, Object a2) {
    }
    public static void setField(android.view.LayoutInflater a0, String a1, Object a2) {
    }
}
