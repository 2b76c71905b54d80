// Stand-in for the ad SDK's second log entry point (com.bytedance.sdk.component.utils.Logger): hands each call to Logger2.
package com.bytedance.sdk.component.utils;

public final class Logger {
    private Logger() {
    }

    public static void log(Object... parts) { Logger2.log(parts); }
    public static void debug(Object... parts) { Logger2.debug(parts); }
    public static void verbose(Object... parts) { Logger2.verbose(parts); }
    public static void logInfo(Object... parts) { Logger2.logInfo(parts); }
    public static void logMessage(Object... parts) { Logger2.logMessage(parts); }
    public static void logWarning(Object... parts) { Logger2.logWarning(parts); }

    public static void rethrowIfEnabled(RuntimeException error) {
        if (Logger2.isDebug()) {
            throw error;
        }
    }
    public static void warning(Object... parts) { Logger2.warning(parts); }
    public static void error(Object... parts) { Logger2.error(parts); }
    public static void exception(Object... parts) { Logger2.logException(parts); }
    public static void logError(Object... parts) { Logger2.logError(parts); }
    public static void logException(Object... parts) { Logger2.logException(parts); }
    public static void logThrowable(Object... parts) { Logger2.logThrowable(parts); }
    public static void printStackTrace(Object... parts) { Logger2.printStackTrace(parts); }
}
