/*
 * Exposes native methods on INSTANCE. One reads an InputStream, one compares a data string with an
 * expected hash and returns a boolean, and two map a string to a string. HASH_CONSTANT is decoded
 * by StringDecoder when the class loads.
 */
package app.util;

import android.support.util.I6573;

import java.io.InputStream;

import app.protect.text.codec.impl.StringDecoder;

public final class HashUtils {

    public static final HashUtils INSTANCE;

    public static final String HASH_CONSTANT;

    static {
        I6573.classes3Init0(1765);
        INSTANCE = new HashUtils();
        HASH_CONSTANT = StringDecoder.decode(new byte[]{}, 143);
    }

    private HashUtils() {
    }

    public final native String oO0Ooo(InputStream inputStream);

    public final native boolean O000(String data, String expectedHash);

    public final native String oo0ooOoo(String input);


    public final native String ooOo0oo0(String input);

}
