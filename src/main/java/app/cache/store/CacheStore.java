/*
 * Singleton store with twenty public native operations and one private native Context getter; none
 * of them has a Java body. Most take no arguments and return void. Three take two Strings, and
 * oO0oo0O(String) is the only one that returns a boolean. The static block runs
 * classes3Init0(820), then creates INSTANCE, then decodes CACHE_DIR.
 */
package app.cache.store;

import android.content.Context;
import android.support.util.I6573;

import app.text.codec.TextDecoder;

public final class CacheStore {

    public static final CacheStore INSTANCE;

    /**
     * Decoded once during class initialization, after INSTANCE already exists.
     */
    public static final String CACHE_DIR;

    static {
        I6573.classes3Init0(820);
        INSTANCE = new CacheStore();
        CACHE_DIR = TextDecoder.decode(new byte[]{}, 198);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CacheStore() {}

    private final native Context getContext();

    public final native void O000();

    public final native void o000Oooo();

    public final native void o0O0O0o0(String str);

    public final native void o0o00(String str, String str2);

    public final native void o0o0OO0();

    public final native void oO0OO();

    public final native void oO0Ooo();

    public final native void oO0o0o0o();

    /**
     * Only query in the class; every other method returns void.
     */
    public final native boolean oO0oo0O(String str);

    public final native void oOOOO00o(String str, String str2);

    public final native void oOOOo0Oo();

    public final native void oOOoo0OO();

    public final native void oOooOOOO();

    public final native void oOoooOO0();

    public final native void oo000ooO(String str, String str2);

    public final native void oo0ooOoo();

    public final native void ooOO0Oo();

    public final native void ooOo0000();

    public final native void ooOo0oo0();

    public final native void ooooo000();
}
