/*
 * Finds a field by name on a class or any superclass through reflection, makes it accessible, and
 * keeps it in a shared map so later lookups skip the walk up the hierarchy. The read helpers use
 * that lookup and return null, not an exception, when no class declares the name.
 */
package com.bytedance.sdk.openadsdk.core.abi;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import protection.runtime.builder.util.StringBuilderUtil;

public class FieldAccessor {
    /**
     * Shared by all threads, so every get and put is synchronized on this map. Only found fields
     * are stored; a name that is found nowhere is not cached, so each call for it repeats the full
     * walk.
     */
    private static Map<String, Field> fieldCache = new HashMap<>();

    private static String cacheKey(Class<?> cls, String fieldName) {
        StringBuilder builder = new StringBuilder().append(cls.toString());
        return StringBuilderUtil.buildString(new byte[]{}, 147, builder, fieldName);
    }

    // Looks the field up in the class and its superclasses and caches the result
    public static Field findField(Class<?> cls, String fieldName) {
        String cacheName = cacheKey(cls, fieldName);
        Field cachedField;
        synchronized (fieldCache) {
            cachedField = fieldCache.get(cacheName);
        }
        if (cachedField != null) {
            if (!cachedField.isAccessible()) {
                cachedField.setAccessible(true);
            }
            return cachedField;
        }
        Class<?> currentCls = cls;
        // getDeclaredField sees private fields but not inherited ones, so this loop moves up one
        // superclass at a time to reach a parent's field. It ends when getSuperclass returns null
        // after Object.
        while (currentCls != null) {
            try {
                Field field = currentCls.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                synchronized (fieldCache) {
                   fieldCache.put(cacheName, field);
                }
                return field;
            } catch (NoSuchFieldException ignore) {
            }
            currentCls = currentCls.getSuperclass();
        }
        return null;
    }

    public static Object getFieldValue(Field field, Object object) throws IllegalAccessException {
        if (!field.isAccessible()){
            field.setAccessible(true);
        }
        return field.get(object);
    }

    /**
     * Looks the field up on the runtime class of object, so a null object throws here. A null
     * return can mean the field is absent or that its value is null.
     */
    public static Object getFieldValueByName(Object object, String fieldName) throws IllegalAccessException {
        Field field = findField(object.getClass(), fieldName);
        if (field != null) {
            return getFieldValue(field, object);
        }
        return null;
    }

}
