/*
 * Singleton for stream handling. It decodes its log tag at class initialisation, uses a native
 * InputStream-to-InputStream method and a native integer-flag check, and obtains a Logger through
 * a private native accessor.
 */
package app.config.router;

import android.support.util.I6573;

import com.shield.strings.runtime.StringDecoder;

import app.lib.logging.core.api.impl.base.Logger;

import java.io.InputStream;

public final class StreamRouter {

    public static final StreamRouter INSTANCE;
    private static final String TAG;

    static {
        I6573.classes3Init0(1229);
        INSTANCE = new StreamRouter();
        // The tag is decoded once at class initialisation and reused for every later call.
        TAG = StringDecoder.decodeString(new byte[]{}, 126);
    }

    private StreamRouter() {
    }

    private final native Logger ooOo0oo0();

    public final native InputStream oO0Ooo(InputStream input);

    public final native boolean oo0ooOoo(int flag);
}
