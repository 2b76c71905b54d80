/*
 * Singleton holding a fixed default size of 10 and a decoded PREFIX, plus native checks. Those
 * checks take an index, a String, or a String with an int, and return a boolean or an int. Two
 * private native helpers return Strings. The static block runs classes3Init0(1133) before INSTANCE
 * and PREFIX are set.
 */
package app.cache.store;

import android.support.util.I6573;

import app.text.codec.TextDecoder;

public final class CacheConfig {

    /**
     * Compile-time constant, so its value 10 is copied into callers; changing it requires
     * recompiling them.
     */
    public static final int DEFAULT_SIZE = 10;

    public static final CacheConfig INSTANCE;

    public static final String PREFIX;

    static {
        I6573.classes3Init0(1133);
        INSTANCE = new CacheConfig();
        PREFIX = TextDecoder.decode(new byte[]{}, 85);
    }

    private CacheConfig() {}

    private final native String O000(String str);

    private final native String oO0OO();

    public final native boolean oO0Ooo(int index);

    public final native int oo0ooOoo(String str);

    public final native boolean ooOo0oo0(String str);

    public final native boolean ooooo000(String str, int i);
}
