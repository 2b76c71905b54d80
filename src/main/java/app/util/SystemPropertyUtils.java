/*
 * Looks up a string by key through oO0OO and returns strings from public and private native
 * helpers. ooooo000 returns a boolean for a given Context, and PROPERTY_CONSTANT is decoded by
 * StringDecoder when the class loads.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.util.I6573;

import app.protect.text.codec.impl.StringDecoder;

public final class SystemPropertyUtils {

    private SystemPropertyUtils() {
    }

    public static final SystemPropertyUtils INSTANCE;
    private static final String PROPERTY_CONSTANT;

    static {
        I6573.classes3Init0(1772);
        INSTANCE = new SystemPropertyUtils();
        PROPERTY_CONSTANT = StringDecoder.decode(new byte[]{}, 10);
    }

    public final native String oO0OO(String key);

    private final native String O000();

    public final native String oO0Ooo();



    private final native String ooOo0oo0();


    public final native boolean ooooo000(Context context);
    /**
     * SuppressLint silences lint's private-API warnings for this one method and changes nothing at
     * runtime.
     */
    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    private final native String oo0ooOoo();
}
