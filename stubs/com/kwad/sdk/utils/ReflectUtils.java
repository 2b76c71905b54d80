// stand-in for the ad SDK's ReflectUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ReflectUtils {
    // sets the named field of the resources
    public static void assignValue(android.content.res.Resources target, String name, Object value) {
        setField(target, name, value);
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
    // the static method of the class (or the class of that name) called with no arguments
    public static Object callStaticMethod(Object type, String name) {
        return callMethod(type instanceof String ? resolveTarget((String) type) : type, name);
    }
    public static Object callStaticMethod(String className, String name) {
        return callMethod(resolveTarget(className), name);
    }
    public static boolean classExists(String className) {
        return resolveTarget(className) != null;
    }
    // the process's application, as the service provider finds it
    public static android.content.Context getApplicationContext() {
        return com.kwad.sdk.service.ServiceProvider.getContext();
    }
    // the value of the named field of the target or of one of its super classes; null if there is none
    public static Object getField(Object target, String name) {
        java.lang.reflect.Field field = target == null ? null : findField(target.getClass(), name);
        try {
            return field == null ? null : field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
    // the value of the field declared by the named class
    public static Object getField(android.content.Context target, String className, String name) {
        Object type = resolveTarget(className);
        java.lang.reflect.Field field = type == null ? null : findField((Class<?>) type, name);
        try {
            return field == null ? null : field.get(target);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return null;
        }
    }
    public static Object getField(android.content.pm.ApplicationInfo target, String name) {
        return getField((Object) target, name);
    }
    public static Object invokeForResult(android.content.res.Resources target, String name) {
        return callMethod(target, name);
    }
    public static void invokeMethod(android.content.res.AssetManager target, String name, String arg) {
        callMethod(target, name, arg);
    }
    public static void invokeMethod(android.content.res.Resources target, String name, String arg) {
        callMethod(target, name, arg);
    }
    public static Object invokeMethod(android.view.ContextThemeWrapper target, String name, String arg) {
        return callMethod(target, name, arg);
    }
    public static Object invokeMethod(androidx.appcompat.view.ContextThemeWrapper target, String name, String arg) {
        return callMethod(target, name, arg);
    }
    public static Class<?> loadClass(String className, ClassLoader loader) {
        try {
            return Class.forName(className, false, loader);
        } catch (Throwable e) {
            return null;
        }
    }
    public static android.content.res.AssetManager newInstance(Class<android.content.res.AssetManager> type) {
        return (android.content.res.AssetManager) newInstanceOf(type);
    }
    // an object of the named class made by its constructor without arguments; null if it can't
    public static Object newInstance(String className) {
        return newInstanceOf(resolveTarget(className));
    }
    public static Object newInstanceByName(String className, android.content.res.AssetManager assets, android.util.DisplayMetrics metrics, android.content.res.Configuration config) {
        return newInstanceOf(resolveTarget(className), assets, metrics, config);
    }
    // an object of the class (a Class) made by the constructor that takes these arguments; null if it can't
    public static Object newInstanceOf(Object type, Object... args) {
        if (!(type instanceof Class)) {
            return null;
        }
        for (java.lang.reflect.Constructor<?> c : ((Class<?>) type).getDeclaredConstructors()) {
            if (c.getParameterTypes().length == args.length) {
                try {
                    c.setAccessible(true);
                    return c.newInstance(args);
                } catch (Exception e) {
                    // another constructor of as many parameters may take them
                }
            }
        }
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
    // sets the named field of the target or of one of its super classes, where there is one
    public static void setField(Object target, String name, Object value) {
        java.lang.reflect.Field field = target == null ? null : findField(target.getClass(), name);
        try {
            if (field != null) {
                field.set(target, value);
            }
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // a value of another type is not set
        }
    }
    public static void setField(android.view.LayoutInflater target, String name, Object value) {
        setField((Object) target, name, value);
    }
    private static java.lang.reflect.Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException | RuntimeException e) {
                // look in the super class
            }
        }
        return null;
    }
}
