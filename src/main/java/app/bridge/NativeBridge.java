/*
 * Holds one eagerly created instance whose three native methods each take a Context and a string
 * and return a boolean, a string or an int.
 */
package app.bridge;

import android.content.Context;
import android.support.util.I6573;

public final class NativeBridge {
    public static final NativeBridge instance;

    static {
        I6573.classes3Init0(1166);
        instance = new NativeBridge();
    }

    private NativeBridge() {
    }

    public final native boolean oO0Ooo(Context context, String entryName);

    public final native String oo0ooOoo(Context context, String entryName);

    public final native int ooOo0oo0(Context context, String token);
}
