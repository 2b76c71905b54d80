/*
 * Static preferences facade whose typed read, write, remove and clear operations are all native
 * methods. It offers the same set of operations as PrefsApi but is called without an instance.
 * @JvmStatic exposes each method as a true static to Kotlin callers, and the class initializer
 * runs before any of them.
 */
package app.prefs;

import android.os.Parcelable;
import android.support.util.I6573;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

public final class PrefsStore {

    static {
        I6573.classes3Init0(551);
    }

    /**
     * The single handle for object-style access; the private constructor below blocks any other
     * instance from outside the class.
     */
    public static final PrefsStore instance = new PrefsStore();

    private PrefsStore() {
    }

    @JvmStatic
    public static final native byte[] getBytes(String key);

    @JvmStatic
    public static final native <T extends Parcelable> T getParcelable(String key, Class<T> type);

    @JvmStatic
    public static final native <T extends Serializable> T getSerializable(String key, Class<T> type);

    @JvmStatic
    public static final native boolean getBoolean(String key, boolean defValue);

    @JvmStatic
    public static final native double getDouble(String key, double defValue);

    @JvmStatic
    public static final native float getFloat(String key, float defValue);

    @JvmStatic
    public static final native int getInt(String key, int defValue);

    @JvmStatic
    public static final native long getLong(String key, long defValue);

    /**
     * Unlike PrefsApi, no default-argument bridge exists here, so every caller passes defValue
     * explicitly.
     */
    @JvmStatic
    public static final native String getString(String key, String defValue);

    @JvmStatic
    public static final native void putBoolean(String key, boolean value);

    @JvmStatic
    public static final native void putDouble(String key, double value);

    @JvmStatic
    public static final native void putFloat(String key, float value);

    @JvmStatic
    public static final native void putInt(String key, int value);

    @JvmStatic
    public static final native void putLong(String key, long value);

    @JvmStatic
    public static final native void putString(String key, String value);

    @JvmStatic
    public static final native void putBytes(String key, byte[] value);

    @JvmStatic
    public static final native void putParcelable(String key, Parcelable value);

    @JvmStatic
    public static final native void putSerializable(String key, Serializable value);

    @JvmStatic
    public static final native void remove(String key);

    @JvmStatic
    public static final native void clear();


}
