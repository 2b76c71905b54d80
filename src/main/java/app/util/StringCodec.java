/*
 * Maps strings to strings through three native methods and bytes to a String through O000, all
 * reached through the INSTANCE created in the static initializer.
 */
package app.util;

import android.support.util.I6573;

public final class StringCodec {
    public static final StringCodec INSTANCE;

    static {
        I6573.classes3Init0(1807);
        INSTANCE = new StringCodec();
    }

    private StringCodec() {
    }

    public final native String oO0Ooo(String input);

    public final native String oo0ooOoo(String input);

    public final native String ooOo0oo0(String input);

    public final native String O000(byte[] bytes);

}
