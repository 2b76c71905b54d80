/*
 * Provides one shared instance with a single native method that takes a Context and a String and
 * returns a String, created after I6573.classes3Init0 runs.
 */
package app.secure.jni.bridge;

import android.content.Context;
import android.support.util.I6573;

public final class NativeResolver {
    public static final NativeResolver INSTANCE;

    static {
        I6573.classes3Init0(1132);
        INSTANCE = new NativeResolver();
    }

    private NativeResolver() {
    }

    public final native String oO0Ooo(Context context, String str);
}
