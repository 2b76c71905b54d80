/*
 * Provides one shared instance whose cipher work all runs in native methods, while the Java side
 * only prepares constants. The static block calls I6573.classes3Init0 first, then creates
 * INSTANCE, resolves a charset and decodes four spec strings. All of this is finished before any
 * native call can go through INSTANCE.
 */
package app.secure.jni.bridge;

import android.support.util.I6573;

import app.text.codec.engine.impl.core.StringDecoder;

import com.textguard.codec.runtime.ByteDecoder;

import java.nio.charset.Charset;

import javax.crypto.spec.SecretKeySpec;

public final class NativeCipher {
    private static final int BLOCK_SIZE = 16;
    public static final NativeCipher INSTANCE;
    private static final Charset CHARSET;
    public static final String CIPHER_SPEC;
    private static final String KEY_SPEC;
    private static final String VECTOR_SPEC;
    private static final String PADDING_SPEC;

    static {
        I6573.classes3Init0(1256);
        INSTANCE = new NativeCipher();
        // Charset.forName throws if the decoded name is unsupported or malformed, and that would
        // make class initialization fail with ExceptionInInitializerError.
        CHARSET = Charset.forName(ByteDecoder.decode(new byte[]{}, 148));
        CIPHER_SPEC = StringDecoder.decode(new byte[]{}, 225);
        KEY_SPEC = ByteDecoder.decode(new byte[]{}, 122);
        VECTOR_SPEC = StringDecoder.decode(new byte[]{}, 255);
        PADDING_SPEC = StringDecoder.decode(new byte[]{}, 131);
    }

    /**
     * Because the constructor is private, INSTANCE is the only object of this class.
     */
    private NativeCipher() {
    }

    private final native String o0o0OO0(String str, int i, String str2);

    private final native byte[] oO0Ooo(String str);

    private final native SecretKeySpec ooOo0000(String str);

    private final native String ooOo0oo0(byte[] bArr);

    /**
     * The four public natives each take a byte array or a string plus two strings and return a
     * String.
     */
    public final native String O000(byte[] bArr, String str, String str2);

    public final native String oO0OO(String str, String str2, String str3);

    public final native String oo0ooOoo(String str, String str2, String str3);

    public final native String ooooo000(byte[] bArr, String str, String str2);
}
