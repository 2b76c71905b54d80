/*
 * Groups cipher helpers behind INSTANCE. The static initializer builds a Charset and several
 * string parameters by passing byte arrays and numbers to StringDecoder and TextDecoder. The
 * public native methods take text, a hex string or bytes together with a key and an IV, and return
 * a String. Private helpers build a SecretKeySpec from a key, bytes from hex, and a string from
 * bytes.
 */
package app.util;

import android.support.util.I6573;

import com.guard.strings.util.TextDecoder;

import java.nio.charset.Charset;

import javax.crypto.spec.SecretKeySpec;

import app.protect.text.codec.impl.StringDecoder;

public final class CipherUtils {


    private CipherUtils() {
    }
    private static final Charset CHARSET;
    private static final String CIPHER_PARAM;
    public static final String CIPHER_CONFIG;
    private static final String EXTRA_PARAM;
    public static final CipherUtils INSTANCE;
    /**
     * KEY_LENGTH is a compile-time constant, so it can be used before the static initializer has
     * run.
     */
    private static final int KEY_LENGTH = 16;
    private static final String CODEC_PARAM;

    static {
        I6573.classes3Init0(273);
        INSTANCE = new CipherUtils();
        // Charset.forName throws if the decoded name is not a supported charset. That would make
        // class initialization fail, so every later use of CipherUtils would throw
        // NoClassDefFoundError.
        CHARSET = Charset.forName(StringDecoder.decode(new byte[]{}, 197));
        CIPHER_CONFIG = StringDecoder.decode(new byte[]{}, 205);
        CIPHER_PARAM = StringDecoder.decode(new byte[]{}, 231);
        EXTRA_PARAM = TextDecoder.decode(new byte[]{}, 44);
        CODEC_PARAM = StringDecoder.decode(new byte[]{}, 49);
    }

    public final native String oO0OO(String text, String key, String vi);

    public final native String oo0ooOoo(String
                                                   encryptedHex, String key, String iv);

    private final native String ooOo0000(String key);

    private final native byte[] oO0Ooo(String hex);


    private final native SecretKeySpec o0o0OO0(String key);

    private final native String oOOoo0OO(String src, int offset,String tag);

    public final native String O000(byte[] content, String key, String text);

    public final native String ooooo000(byte[] encrypted, String key, String iv);

    private final native String ooOo0oo0(byte[] bytes);
}
