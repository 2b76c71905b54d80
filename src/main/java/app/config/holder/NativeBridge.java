/*
 * Static logging methods plus five native methods that take a class name, two of them also a
 * second string. Class initialization runs I6573.classesInit0 and then a StringDecoder call whose
 * result is discarded.
 */
package app.config.holder;

import android.support.util.I6573;

public final class NativeBridge {
    /**
     * INSTANCE is always null; nothing shown here creates an instance.
     */
    public static final NativeBridge INSTANCE = null;

    static {
        I6573.classesInit0(63);
        // decoded value is discarded
        app.security.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 220);
    }

    /** Writes [message] to the app's log. */
    public static void log(String message) {
        // The tag passed to LogManager.d is the simple class name, "NativeBridge".
        app.binding.mapper.logging.LogManager.d(NativeBridge.class.getSimpleName(), message);
    }

    /** Writes [message] to the app's log under [tag]. */
    public static void log(String tag, String message) {
        app.binding.mapper.logging.LogManager.d(tag, message);
    }

    public static final native void oO0OO(String className);

    public static final native void oO0Ooo(String className);

    public static final native void O000(String className, String documentation);

    public static final native void ooOo0oo0(String className, String documentation);

    public static final native void oo0ooOoo(String className);
}
