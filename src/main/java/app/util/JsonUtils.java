/*
 * Turns an Object into a String, and a String back into a typed object by Class or by reflective
 * Type, through native methods on INSTANCE.
 */
package app.util;

import android.support.util.I6573;

import java.lang.reflect.Type;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static final JsonUtils INSTANCE;

    static {
        I6573.classes3Init0(1721);
        INSTANCE = new JsonUtils();
    }

    public final native String oo0ooOoo(Object data);

    public final native <T> T oO0Ooo(String json, Class<T> clazz);

    /**
     * Taking a Type lets callers pass a parameterized type, which a Class literal cannot express.
     */
    public final native <T> T ooOo0oo0(String json, Type type);

}
