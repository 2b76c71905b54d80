/*
 * Computes four public string constants once, when the class loads, through two decoder calls. It
 * also keeps a private Method field, and all three of its methods are native.
 */
package app.bridge;

import android.support.util.I6573;

import com.protect.codec.text.StringDecoder;

import app.util.codec.base.ByteStringDecoder;

import java.lang.reflect.Method;

public class ReflectiveAccessor {

    public static final String firstKey;
    public static final String secondKey;
    public static final String thirdKey;
    public static final String fourthKey;

    /**
     * No Java statement in this class assigns it.
     */
    private Method cachedMethod;

    static {
        I6573.classes3Init0(417);
        firstKey = ByteStringDecoder.decode(new byte[]{}, 80);
        secondKey = StringDecoder.decodeString(new byte[]{}, 78);
        thirdKey = ByteStringDecoder.decode(new byte[]{}, 93);
        fourthKey = ByteStringDecoder.decode(new byte[]{}, 132);
    }

    private native void oO0Ooo();

    public native String oo0ooOoo(String key);

    public native String ooOo0oo0();
}
