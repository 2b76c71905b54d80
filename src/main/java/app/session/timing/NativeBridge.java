/*
 * Native timing bridge: start(key) yields a TimingState for a key, and stop(key, state) reports a
 * boolean, both implemented in native code. Callers reach it through the single static instance.
 * Four name constants are decoded once during class initialization.
 */
package app.session.timing;

import android.support.util.I6573;

import app.support.text.codec.bytes.StringCipher;

import com.shield.strings.codec.StringDecoder;

public final class NativeBridge {

    static {
        I6573.classes3Init0(1936);
    }

    public static final NativeBridge instance = new NativeBridge();

    public final native TimingState start(String key);

    public final native boolean stop(String key, TimingState defaultState);

    /**
     * Decoded during static initialization, after the native setup block and the instance field,
     * because static initializers run in textual order.
     */
    private static final String innerName = StringDecoder.decodeString(new byte[]{}, 57);

    public static final String decodedName = StringDecoder.decodeString(new byte[]{}, 72);

    public static final String cipheredName = StringCipher.decodeString(new byte[]{}, 140);

    public static final String cipheredTag = StringCipher.decodeString(new byte[]{}, 130);

    private NativeBridge() {
    }

}
