/*
 * One shared reflection helper: native methods take a Class and return the helper, read a field or
 * call a method on a given object, and privately resolve a Field, a Method from parameter types
 * and a Class array from arguments. Two static bridges forward to the read and the call.
 */
package app.config.internal;

import android.support.util.I6573;

import app.support.strings.codec.internal.EncodedStrings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionHelper {

    public static final ReflectionHelper instance;

    private static final String lookupName;

    /**
     * Static and not final, so whatever class it holds is shared by every caller of the singleton.
     */
    private static Class<?> targetClass;

    private ReflectionHelper() {
    }

    static {
        I6573.classes3Init0(642);
        instance = new ReflectionHelper();
        lookupName = EncodedStrings.decode(new byte[]{}, 121);
    }

    public final native ReflectionHelper ooOo0000(Class<?> clazz);

    public final native <T> T ooOo0oo0(Object instance, String fieldName);

    public final native <T> T call(Object instance, String methodName, Object[] args);

    private final native Field oO0OO(String fieldName);

    private final native Method ooooo000(String methodName, Class<?>[] argTypes);

    private final native Class<?>[] O000(Object[] args);

    // Default-argument bridges: bit 1 of the mask replaces the instance with null.
    public static Object getFieldDefault(ReflectionHelper helper, Object instance, String fieldName, int mask, Object unused) {
        return helper.ooOo0oo0((mask & 1) != 0 ? null : instance, fieldName);
    }

    /**
     * Mask 2 keeps the instance, since 2 & 1 is 0; args always pass through unchanged.
     */
    public static Object callDefault(ReflectionHelper helper, Object instance, String methodName, Object[] args, int mask, Object unused) {
        return helper.call((mask & 1) != 0 ? null : instance, methodName, args);
    }
}
