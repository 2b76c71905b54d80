/*
 * Resolves fields, methods and constructors of a given class by calling lookup methods of Class
 * through reflection. The lookup Method handles are fetched once in the static initializer. Each
 * public getter first tries its handle, and when the handle is missing, the call throws or the
 * call yields null, it delegates to ReflectCache with the same arguments. Failures are logged as
 * warnings rather than thrown, so callers must be ready for a null result.
 */
package com.bytedance.pangle.reflect;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.reflectcache.ReflectCache;
import com.strings.encoded.runtime.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import obfuscated.runtime.strings.codec.bytes.ByteStringDecoder;

public class SafeReflect {
    /**
     * These stay null if the static initializer fails, which sends the getters that use them
     * straight to ReflectCache.
     */
    private static Method fieldLookup = null;
    private static Method methodLookup = null;
    private static Method constructorLookup = null;
    private static Method declaredFieldLookup = null;

    // Lookup methods of Class itself, later invoked reflectively to resolve members
    static {
        // If one lookup throws, the handles assigned before it keep their values and the later
        // ones stay null; the error is reported and class initialization still completes.
        try {
            fieldLookup = Class.class.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 78), String.class);
            methodLookup = Class.class.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 122), String.class, Class[].class);
            constructorLookup = Class.class.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 170), Class[].class);
            declaredFieldLookup = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 250), String.class);
        } catch (Throwable throwable) {
            ZeusLogger.errReport(ByteStringDecoder.decode(new byte[]{}, 19), ByteStringDecoder.decode(new byte[]{}, 254), throwable);
        }
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        Field field = null;
        if (fieldLookup != null) {
            try {
                // The handle is invoked with clazz as receiver, so this is the same as calling
                // that lookup method on clazz directly with fieldName.
                field = (Field) fieldLookup.invoke(clazz, fieldName);
                if (field != null) {
                    field.setAccessible(true);
                }
            } catch (Throwable throwable) {
                // A throwing lookup is only logged; field stays null and the fallback below runs.
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 178), ByteStringDecoder.decode(new byte[]{}, 82) + String.format(StringDecoder.decodeString(new byte[]{}, 18), clazz.getName(), fieldName), throwable);
            }
        }
        if (field != null) {
            return field;
        }
        // Fall back to the cached lookup
        return ReflectCache.getField(clazz, fieldName);
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        if (methodLookup != null) {
            try {
                // parameterTypes goes in as one argument matching the Class[] parameter, and a
                // null array is passed through as is.
                method = (Method) methodLookup.invoke(clazz, methodName, parameterTypes);
                if (method != null) {
                    method.setAccessible(true);
                }
            } catch (Throwable throwable) {
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 15), ByteStringDecoder.decode(new byte[]{}, 15) + String.format(ByteStringDecoder.decode(new byte[]{}, 57), clazz.getName(), methodName), throwable);
            }
        }
        if (method != null) {
            return method;
        }
        return ReflectCache.getMethod(clazz, methodName, parameterTypes);
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        Constructor<?> constructor = null;
        if (constructorLookup != null) {
            try {
                // Wrapping parameterTypes in an Object[] stops Method.invoke from spreading the
                // Class[] over its own varargs, so the lookup receives the whole array as its
                // single argument.
                constructor = (Constructor) constructorLookup.invoke(clazz, new Object[]{parameterTypes});
            } catch (Throwable throwable) {
                // The message records the parameter count, using 0 when parameterTypes is null.
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 171), ByteStringDecoder.decode(new byte[]{}, 40) + String.format(StringDecoder.decodeString(new byte[]{}, 105), clazz.getName(), Integer.valueOf(parameterTypes != null ? parameterTypes.length : 0)), throwable);
            }
        }
        if (constructor != null) {
            return constructor;
        }
        return ReflectCache.getConstructor(clazz, parameterTypes);
    }
}
