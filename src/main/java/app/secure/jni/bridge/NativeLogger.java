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

    public static /* synthetic */ void verboseDefault(NativeLogger nativeLogger, String str, String str2, Throwable th, int i, Object obj) {
        if ((i & 4) != 0) {
            th = null;
        }
        nativeLogger.oo0ooOoo(str, str2, th);
    }

    public static /* synthetic */ void warnDefault(NativeLogger nativeLogger, String str, String str2, Throwable th, int i, Object obj) {
        if ((i & 4) != 0) {
            th = null;
        }
        nativeLogger.ooOo0000(str, str2, th);
    }

    public static /* synthetic */ void infoDefault(NativeLogger nativeLogger, String str, String str2, Throwable th, int i, Object obj) {
        if ((i & 4) != 0) {
            th = null;
        }
        nativeLogger.oOOoo0OO(str, str2, th);
    }

    public static /* synthetic */ void errorDefault(NativeLogger nativeLogger, String str, String str2, Throwable th, int i, Object obj) {
        if ((i & 4) != 0) {
            th = null;
        }
        nativeLogger.oO0Ooo(str, str2, th);
    }

    public static /* synthetic */ void debugDefault(NativeLogger nativeLogger, String str, String str2, Throwable th, int i, Object obj) {
        if ((i & 4) != 0) {
            th = null;
        }
        nativeLogger.oO0OO(str, str2, th);
    }

    public final native void oO0OO(String str, String str2, Throwable th);

    public final native void oO0Ooo(String str, String str2, Throwable th);

    public final native void oOOoo0OO(String str, String str2, Throwable th);

    public final native void oo0ooOoo(String str, String str2, Throwable th);

    public final native void ooOo0000(String str, String str2, Throwable th);
}
