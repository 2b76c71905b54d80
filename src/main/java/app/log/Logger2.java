/*
 * Exposes a logger whose level methods are all native, while the Java side holds a few decoded
 * strings, the line separator and static default-argument helpers. Each helper first rejects a
 * non-null marker, then forwards the tag and message to one native level method, passing null for
 * the throwable when the mask has the value 4 set. The static initializer calls
 * I6573.classes3Init0 once, when the class is initialized.
 */
package app.log;

import android.support.util.I6573;

import app.text.TextDecoder;

import com.guard.strings.codec.StringDecoder;

import java.util.List;
import java.util.Map;

public class Logger2 {

    /**
     * Unlike the other string fields, prefix is not final and can be reassigned after
     * construction.
     */
    private String prefix = StringDecoder.decodeString(new byte[]{

    }, 181);
    private final String suffix = StringDecoder.decodeString(new byte[]{

    }, 201);
    private final String separator = TextDecoder.decode(new byte[]{

    }, 118);

    private final String name = TextDecoder.decode(new byte[]{

    }, 243);
    private final String lineSeparator;

    static {
        I6573.classes3Init0(750);
    }

    public Logger2() {
        // The property lookup returns null when the property is unset, and the ternary below then
        // falls back to a decoded default string.
        String property = System.getProperty(TextDecoder.decode(new byte[]{

        }, 184));
        this.lineSeparator = property == null ? StringDecoder.decodeString(new byte[]{

        }, 150) : property;
    }

    // Default-argument helpers: bit 4 of the mask means the throwable was omitted.
    public static void logInfo$default(Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        // A non-null marker aborts the call with an exception before anything is logged.
        if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 140));
        }
        // Example: with mask 4 the native method receives null, and with mask 0 it receives the
        // given throwable. Other mask bits have no effect.
        logger.oo0ooOoo(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logDebug$default(Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 211));
        }
        logger.o000Oooo(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logError$default(Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 86));
        }
        // This error-level helper uses the same marker check and mask rule, and forwards to
        // oO0o0o0o.
        logger.oO0o0o0o(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logVerbose$default(Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{

            }, 214));
        }
        logger.ooooo000(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logWarn$default(Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 207));
        }
        logger.oO0Ooo(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public native void o000Oooo(String str, String str2, Throwable th);

    /**
     * Takes an arbitrary object in place of a message and throwable.
     */
    public native void o0o0OO0(String tag, Object e);

    public native String oO0OO();

    public native void oO0Ooo(String str, String str2, Throwable th);

    public native void oO0o0o0o(String str, String str2, Throwable th);

    public native void oOOOo0Oo(String tag, List<?> values);

    public native void oOOoo0OO(String tag, String message);

    public native void oOooOOOO(String tag);

    public native void oo0ooOoo(String str, String str2, Throwable th);

    public native void ooOO0Oo(String tag, Map<?, ?> values);

    public native void ooooo000(String str, String str2, Throwable th);
}
