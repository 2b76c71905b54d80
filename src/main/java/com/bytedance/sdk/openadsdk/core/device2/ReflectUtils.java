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

    public static Object getFieldValue(Object obj, String str, String str2, Object obj2) {
        try {
            Field field = findField(str, str2);
            if (field == null) {
                return obj2;
            }
            field.setAccessible(true);
            return field.get(obj);
        } catch (IllegalAccessException ignored) {
            return obj2;
        }
    }

    public static Field findField(String str, String str2) {
        if (!isReady()) {
            return null;
        }
        Field field = null;
        try {
            field = (Field) getDeclaredFieldMethod.invoke((Class) forNameMethod.invoke(null, new Object[]{str}), new Object[]{str2});
            try {
                field.setAccessible(true);
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
        return field;
    }

    private static boolean isReady() {
        return (forNameMethod == null || getMethodMethod == null || getDeclaredFieldMethod == null) ? false : true;
    }
}
