package app.log;

import android.support.util.I6573;

import app.text.TextDecoder;

import com.guard.strings.codec.StringDecoder;

import java.util.List;
import java.util.Map;

public class Logger2 {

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
        String property = System.getProperty(TextDecoder.decode(new byte[]{

        }, 184));
        this.lineSeparator = property == null ? StringDecoder.decodeString(new byte[]{

        }, 150) : property;
    }

    // Default-argument helpers: bit 4 of the mask means the throwable was omitted.
    public static void logInfo$default(Logger2 logger2, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 140));
        }
        logger2.oo0ooOoo(str, str2, (i & 4) != 0 ? null : th);
    }

    public static void logDebug$default(Logger2 logger2, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 211));
        }
        logger2.o000Oooo(str, str2, (i & 4) != 0 ? null : th);
    }

    public static void logError$default(Logger2 logger2, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 86));
        }
        logger2.oO0o0o0o(str, str2, (i & 4) != 0 ? null : th);
    }

    public static void logVerbose$default(Logger2 logger2, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{

            }, 214));
        }
        logger2.ooooo000(str, str2, (i & 4) != 0 ? null : th);
    }

    public static void logWarn$default(Logger2 logger2, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{

            }, 207));
        }
        logger2.oO0Ooo(str, str2, (i & 4) != 0 ? null : th);
    }

    public native void o000Oooo(String str, String str2, Throwable th);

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
