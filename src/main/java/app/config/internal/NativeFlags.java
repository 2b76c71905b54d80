/*
 * Exposes one shared instance, created once in the static initializer, whose two native methods
 * return a string and a boolean.
 */
package app.config.internal;

import android.support.util.I6573;

public final class NativeFlags {

    public static final NativeFlags instance;

    private NativeFlags() {
    }

    static {
        I6573.classes3Init0(1094);
        instance = new NativeFlags();
    }

    public final native String oO0Ooo();

    public final native boolean ooOo0oo0();
}
