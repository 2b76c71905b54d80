/*
 * Provides one shared instance whose only public operation is a native call that takes a Context
 * and two strings and returns a Response2 of String. The static block runs I6573.classes3Init0,
 * then creates INSTANCE and decodes the private key field.
 */
package app.secure.jni.bridge;

import android.content.Context;
import android.support.util.I6573;

import app.config2.Response2;
import app.text.codec.engine.impl.core.StringDecoder;

public final class NativeKeys {
    public static final NativeKeys INSTANCE;
    private static final String key;

    static {
        I6573.classes3Init0(1771);
        INSTANCE = new NativeKeys();
        key = StringDecoder.decode(new byte[]{}, 170);
    }

    private NativeKeys() {
    }

    private final native String oO0Ooo(String str);

    private final native String ooOo0oo0(String str);

    public final native Response2<String> oo0ooOoo(Context context, String str, String str2);
}
