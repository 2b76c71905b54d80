/*
 * Memoizes reflective member lookups in static maps keyed by strings built from the class name,
 * member name and parameter type names. Each getter builds its key and reads the map under that
 * map's own lock. On a hit it re-enables access and returns. On a miss it asks ReflectCacheReset,
 * stores a non-null result and returns it. The static initializer writes null into a static field
 * of ReflectCacheReset through FieldUtils before any lookup here runs. Lookup errors are logged
 * and turned into a null return.
 */
package com.bytedance.pangle.reflectcache;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;
import com.strings.encoded.runtime.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import obfuscated.runtime.builders.keys.DecodingAppender;
import obfuscated.runtime.strings.codec.bytes.ByteStringDecoder;

public class ReflectCache {
    /**
     * Each map is guarded by synchronizing on the map itself; only get and put run under the lock,
     * never the lookup between them.
     */
    private static Map<String, Field> fieldCache = new HashMap<>();
    private static Map<String, Method> methodCache = new HashMap<>();
    private static Map<String, Constructor> constructorCache = new HashMap<>();
    private static Map<String, Class> classCache = new HashMap<>();

    static {
        try {
            // This runs once when the class initializes, so the write happens before the first
            // cached lookup; if it throws, the error is reported and the caches still work.
            FieldUtils.writeField(ReflectCacheReset.class, ByteStringDecoder.decode(new byte[]{}, 112), null);
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 168), StringDecoder.decodeString(new byte[]{}, 15));
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 136), ByteStringDecoder.decode(new byte[]{}, 155), e);
        }
    }

    private static String buildFieldKey(Class<?> clazz, String fieldName) {
        StringBuilder keySb = new StringBuilder();
        keySb.append(clazz.getName());
        // The key is the class name, then decoded text, then fieldName, so the same field name on
        // two classes yields two separate entries.
        return DecodingAppender.appendDecodedAndBuild(new byte[]{}, 225, keySb, fieldName);
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        Field field;
        String key = buildFieldKey(clazz, fieldName);
        synchronized (fieldCache) {
            field = fieldCache.get(key);
        }
        // A cached Field is the same object handed out earlier, and any caller may have turned its
        // accessible flag off, so the flag is set again before returning.
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        try {
            // Two threads that miss at the same time may both resolve the field and both store it;
            // the later put replaces the earlier entry.
            Field field2 = ReflectCacheReset.getField(clazz, fieldName);
            // A null result is not stored, so a field that cannot be found is looked up again on
            // every call.
            if (field2 != null) {
                synchronized (fieldCache) {
                    fieldCache.put(key, field2);
                }
            }
            return field2;
        } catch (Throwable throwable) {
            ZeusLogger.w(ByteStringDecoder.decode(new byte[]{}, 68), StringDecoder.decodeString(new byte[]{}, 178) + String.format(StringDecoder.decodeString(new byte[]{}, 130), clazz.getName(), fieldName), throwable);
            return null;
        }
    }

    // Key made of the class name, the member name and the parameter type names
    private static String buildMethodKey(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        StringBuilder keySb = new StringBuilder();
        keySb.append(clazz.getName());
        DecodingAppender.appendDecoded(new byte[]{}, 55, keySb, methodName);
        // Null and empty parameter lists both append the name of java.lang.Void, so getMethod(c,
        // "run") and getMethod(c, "run", (Class[]) null) share one entry.
        if (parameterTypes == null || parameterTypes.length <= 0) {
            keySb.append(Void.class.getName());
        } else {
            for (Class<?> parameterType : parameterTypes) {
                keySb.append(parameterType.getName());
                // Each type name is followed by a separator, so a one-parameter key ends with it;
                // that keeps a method taking a single Void parameter apart from the empty-list
                // key.
                keySb.append(ByteStringDecoder.decode(new byte[]{}, 95));
            }
        }
        return keySb.toString();
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method;
        String key = buildMethodKey(clazz, methodName, parameterTypes);
        synchronized (methodCache) {
            method = methodCache.get(key);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }
        try {
            Method method2 = ReflectCacheReset.getMethod(clazz, methodName, parameterTypes);
            // As with fields, only a non-null Method is cached, and a lookup that throws is logged
            // and reported as null.
            if (method2 != null) {
                synchronized (methodCache) {
                    methodCache.put(key, method2);
                }
            }
            return method2;
        } catch (Throwable throwable) {
            ZeusLogger.w(ByteStringDecoder.decode(new byte[]{}, 196), StringDecoder.decodeString(new byte[]{}, 18) + String.format(StringDecoder.decodeString(new byte[]{}, 82), clazz.getName(), methodName), throwable);
            return null;
        }
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        Constructor constructor;
        // Constructors reuse the method key format with a fixed decoded name in place of a method
        // name, and they live in their own map, so their keys cannot collide with method entries.
        String key = buildMethodKey(clazz, ByteStringDecoder.decode(new byte[]{}, 93), parameterTypes);
        synchronized (constructorCache) {
            constructor = constructorCache.get(key);
        }
        if (constructor != null) {
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        }
        try {
            Constructor constructor2 = ReflectCacheReset.getConstructor(clazz, parameterTypes);
            if (constructor2 != null) {
                synchronized (constructorCache) {
                    constructorCache.put(key, constructor2);
                }
            }
            return constructor2;
        } catch (Throwable throwable) {
            // Only the class name goes into this message, not the parameter types.
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 60), ByteStringDecoder.decode(new byte[]{}, 99) + String.format(ByteStringDecoder.decode(new byte[]{}, 253), clazz.getName()), throwable);
            return null;
        }
    }
}
