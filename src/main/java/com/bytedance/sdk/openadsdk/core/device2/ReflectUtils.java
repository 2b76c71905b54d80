/*
 * Finds declared fields by class name through Method handles on Class, looked up once in the
 * static block and then invoked reflectively. findField returns null when any handle is missing or
 * the lookup throws, and getFieldValue turns that into a caller-supplied default.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.strings.codec.runtime.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    private static Method forNameMethod = null;
    private static Method getDeclaredFieldMethod = null;
    private static Method getMethodMethod = null;

    // handles on methods of Class, looked up once
    static {
        try {
            forNameMethod = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 189), new Class[]{String.class});
            getMethodMethod = Class.class.getDeclaredMethod(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 27), new Class[]{String.class, Class[].class});
            getDeclaredFieldMethod = Class.class.getDeclaredMethod(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 196), new Class[]{String.class});
        } catch (NoSuchMethodException | NullPointerException ignored) {
        }
    }

    /**
     * A null target works only for static fields. The default is returned when no field is found
     * or access is denied; other exceptions from field.get, such as a target of the wrong type,
     * reach the caller.
     */
    public static Object getFieldValue(Object target, String className, String fieldName, Object defaultValue) {
        try {
            Field field = findField(className, fieldName);
            if (field == null) {
                return defaultValue;
            }
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException ignored) {
            return defaultValue;
        }
    }

    public static Field findField(String className, String fieldName) {
        if (!isReady()) {
            return null;
        }
        Field field = null;
        try {
            // The first handle is invoked as a static method with a null receiver and the class
            // name. Its Class result becomes the receiver of the third handle, which receives the
            // field name. Any failure, including an unknown class, is swallowed and leaves field
            // null.
            field = (Field) getDeclaredFieldMethod.invoke((Class) forNameMethod.invoke(null, new Object[]{className}), new Object[]{fieldName});
            try {
                field.setAccessible(true);
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
        return field;
    }

    /**
     * Lookups proceed only when all three handles were found in the static block.
     */
    private static boolean isReady() {
        return (forNameMethod == null || getMethodMethod == null || getDeclaredFieldMethod == null) ? false : true;
    }
}
