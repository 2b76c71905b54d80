/*
 * Provides one shared instance with four native methods that each return a String, one from a byte
 * array and three from a string, created after I6573.classes3Init0 runs.
 */
package app.secure.jni.bridge;

import android.support.util.I6573;

public final class NativeHash {
    public static final NativeHash INSTANCE;

    static {
        I6573.classes3Init0(1420);
        INSTANCE = new NativeHash();
    }

    private NativeHash() {
    }

    public final native String O000(byte[] bArr);

    public final native String oO0Ooo(String str);

    public final native String oo0ooOoo(String str);

    public final native String ooOo0oo0(String str);
}
