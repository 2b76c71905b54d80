// stand-in for the ad SDK's ReflectUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ReflectUtils {
    public static void assignValue(android.content.res.Resources a0, String a1, Object a2) {
    }
    public static Object callMethod(Object a0, String a1) {
        return null;
    }
    public static void callMethod(android.content.res.AssetManager a0, String a1, String a2) {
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
    public static android.content.Context getApplicationContext() {
        return null;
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
    public static android.content.res.AssetManager resolveTarget(String a0) {
        return null;
    }
    public static void setField(Object a0, String a1, Object a2) {
    }
    public static void setField(android.view.LayoutInflater a0, String a1, Object a2) {
    }
}
