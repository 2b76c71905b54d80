/*
 * Provides one shared instance with five native logging methods that each take a tag, a message
 * and an optional Throwable. There are five static helpers, one for each method, and each follows
 * the default-argument pattern: when bit 4 of mask is set, the throwable is replaced with null
 * before the call, and marker is never read.
 */
package app.secure.jni.bridge;

import android.support.util.I6573;

public final class NativeLogger {
    public static final NativeLogger INSTANCE;

    static {
        I6573.classes3Init0(59);
        INSTANCE = new NativeLogger();
    }

    private NativeLogger() {
    }

    /**
     * For example, a mask of 4 or 5 drops the throwable, while 0 or 1 passes it through; no other
     * mask bit matters here.
     */
    public static /* synthetic */ void verboseDefault(NativeLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logger.oo0ooOoo(tag, message, throwable);
    }

    public static /* synthetic */ void warnDefault(NativeLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logger.ooOo0000(tag, message, throwable);
    }

    public static /* synthetic */ void infoDefault(NativeLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logger.oOOoo0OO(tag, message, throwable);
    }

    public static /* synthetic */ void errorDefault(NativeLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logger.oO0Ooo(tag, message, throwable);
    }

    public static /* synthetic */ void debugDefault(NativeLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logger.oO0OO(tag, message, throwable);
    }

    /**
     * The helpers map to these natives as follows: debugDefault to oO0OO, errorDefault to oO0Ooo,
     * infoDefault to oOOoo0OO, verboseDefault to oo0ooOoo and warnDefault to ooOo0000.
     */
    public final native void oO0OO(String str, String str2, Throwable th);

    public final native void oO0Ooo(String str, String str2, Throwable th);

    public final native void oOOoo0OO(String str, String str2, Throwable th);

    public final native void oo0ooOoo(String str, String str2, Throwable th);

    public final native void ooOo0000(String str, String str2, Throwable th);
}
